/*
 * Shows the account-closing notice in two steps: a WebView page with an agree checkbox
 * (layoutUrgentTips), then a final confirmation panel (layoutFinalTips). Clicks go through
 * doClick. The confirm button only switches panels after the checkbox has set isAgree, and the
 * final button calls closeAccount. On success, closeAccount clears the stored login state and
 * restarts the app at StartActivity in a new task. Cancelling, or pressing back on the first
 * panel, posts REFRESH_CLOSE_CANCEL so that AccountCloseWarnActivity also finishes. Back on the
 * final panel returns to the first panel.
 */
package com.jr.education.ui.mine.set;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.mobstat.StatService;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.databinding.ActivityAccountCloseUrgentBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.StartActivity;
import com.jr.education.ui.WebViewActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountCloseUrgentActivity extends BaseActivity {
    private ActivityAccountCloseUrgentBinding mBinding;
    private WebView webView;
    private WebChromeClient webChromeClient;
    /**
     * Starts false on each launch and flips on every checkbox click, so the user must tick the
     * notice before the confirm button moves on.
     */
    private boolean isAgree;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAccountCloseUrgentBinding.inflate(getLayoutInflater());
        mRootView.showTitle("注销账号重要提示");
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        webView = mBinding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkLoads(false);
        // With multiple windows on, window.open and target=_blank links reach
        // WebChromeClientRingTone.onCreateWindow, which reloads them in this same WebView.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true); //將圖片調整到適合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSaveFormData(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webChromeClient = new WebChromeClientRingTone();
        webView.setWebChromeClient(webChromeClient);

        StatService.trackWebView(this, webView, webChromeClient);

    }

    @Override
    public void setView() {
        super.setView();
        // The bottom button bar is revealed only when this load reports progress 100 in
        // onProgressChanged.
        webView.loadUrl("http://app.example/mine_logout_reminder");
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.btnCloseAffirm.setOnClickListener(this);
        mBinding.checkCloseAccountNotice.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnCloseBalanceAccount.setOnClickListener(this);
        mBinding.closeAccountNotice.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            // Cancel posts the event before finishing so that the warning screen underneath closes
            // too and the user leaves the whole closing flow.
            case R.id.btn_cancel:
                EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_CLOSE_CANCEL));
                finish();
                break;
            case R.id.btn_close_affirm:
                // Without agreement the user stays on the first panel. Once agreed, the first
                // panel is hidden and the final confirmation panel is shown in its place.
                if (!isAgree) {
                    showToast("请同意学到注销须知");
                }
                else {
                    mBinding.layoutUrgentTips.setVisibility(View.GONE);
                    mBinding.layoutFinalTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_close_balance_account:
                // Only the final panel's button actually sends the close request.
                closeAccount();
                break;
            case R.id.check_close_account_notice:
                // The icon follows the new value: the first click sets isAgree true and shows
                // ic_cb_select, and a second click sets it false and shows icon_coupon_unselect.
                isAgree = !isAgree;
                Drawable drawable = isAgree ? getResources().getDrawable(R.drawable.ic_cb_select) : getResources().getDrawable(R.drawable.icon_coupon_unselect);
                mBinding.checkCloseAccountNotice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case R.id.close_account_notice:
                // Opens the full notice text in the generic WebViewActivity, passing the page
                // title under "title" and the address under "skip".
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "学到注销须知");
                intent.putExtra("skip", "http://app.example/AccountCancellationAagreement");
                startActivity(intent);

                break;

        }
    }

    /**
     * Sends the close request with only the shared base parameters from ParamsManager. The load
     * dialog stays up until one of the two callbacks hides it.
     */
    private void closeAccount() {
        showLoadDialog();
        HashMap<String, Object> mParams = ParamsManager.getInstance().getParams();
        RetrofitUtil.applySchedulers(RetrofitUtil
                .createService(MineAPI.class)
                .requestCloseAccount(ParamsManager.getInstance().getRequestBody(mParams)))
                .subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast("注销成功，手机号、三方授权等信息已解除");
                // Resets every stored item of the session (login flag, token, phone, cached user)
                // so that the restarted app starts logged out.
                SharedPrefUtil.put("isLogin", false);
                SharedPrefUtil.put("token", "");
                SharedPrefUtil.put("phone", "");
                Hawk.put("user", null);
                Intent startIntent = new Intent(AccountCloseUrgentActivity.this, StartActivity.class);
                // NEW_TASK together with CLEAR_TASK removes all activities of the old session from
                // the back stack, so back cannot return to screens of the closed account.
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startIntent);
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                // On failure the server message is shown and the user stays on the final panel so
                // they can retry.
                hideLoadDialog();
                showToast(msg);
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Back acts in two steps: from the final panel it returns to the first panel, and from the
     * first panel it cancels exactly like btn_cancel.
     */
    private void backEvent() {
        if (mBinding.layoutUrgentTips.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_CLOSE_CANCEL));
            finish();
        }
        else {
            mBinding.layoutUrgentTips.setVisibility(View.VISIBLE);
            mBinding.layoutFinalTips.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass is never called and false is returned, so the back key's only effect is
        // backEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Routes other back dispatches through the same two-step logic.
        backEvent();
    }

    private class WebChromeClientRingTone extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            //let new open in old WebView
            WebView pWebView = view;
            // The hit-test extra is the link under the user's touch, which is loaded here.
            // Returning true without using resultMsg keeps everything in one WebView.
            pWebView.loadUrl(view.getHitTestResult().getExtra());
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // At 100 the dialog is hidden and the action buttons appear. Below 100 the dialog is
            // shown again, but not while the activity is finishing.
            if (newProgress == 100) {
                hideLoadDialog();
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
            }
            else {
                //载入进度小于100
                if (!isFinishing()) {
                    showLoadDialog();
                }
            }
        }

        // 获取 title名称
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }


}

/*
 * Warns the user before account closing. It loads a web page with the user's phone number masked,
 * and Next step continues to SetPwdVerCodeActivity with mode 3. The phone number arrives in the
 * launching intent, which AccountSafeActivity fills. The activity stays registered on EventBus
 * from onCreate until onDestroy, so a REFRESH_CLOSE_CANCEL posted by AccountCloseUrgentActivity
 * also closes this screen. The WebView chrome client shows the bottom buttons only when the page
 * has fully loaded.
 */
package com.jr.education.ui.mine.set;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.mobstat.StatService;
import com.gy.library.ui.BaseActivity;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityAccountCloseWarnBinding;
import com.jr.education.ui.login.SetPwdVerCodeActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @fileName ：AccountCloseWarnActivity
 * @describe ：注销提醒
 */
public class AccountCloseWarnActivity extends BaseActivity {
    private ActivityAccountCloseWarnBinding mBinding;
    private WebView webView;
    private WebChromeClient webChromeClient;
    /**
     * Filled in initData from the "phone" extra. It may end up null if the extra is absent, which
     * setView handles.
     */
    private String phone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded by isRegistered, so a second onCreate on the same instance does not register it
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAccountCloseWarnBinding.inflate(getLayoutInflater());
        mRootView.showTitle("注销提醒");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        UserInfoBean userInfoBean = Hawk.get("user");

        // The number is unmasked here and is passed in that form to the next step. Only the copy
        // sent to the web page is masked.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initView() {
        webView = mBinding.writeoffWebView;
        WebSettings setting = webView.getSettings();
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setBlockNetworkImage(false);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setUseWideViewPort(true); //將圖片調整到適合webview的大小
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSaveFormData(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webChromeClient = new WebChromeClientRingTone();
        webView.setWebChromeClient(webChromeClient);
        StatService.trackWebView(this, webView, webChromeClient);
    }

    @Override
    public void setListener() {
        super.setListener();
        //取消
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel here only closes this screen and posts no event.
                finish();
            }
        });
        //下一步
        mBinding.btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountCloseWarnActivity.this, SetPwdVerCodeActivity.class);
                intent.putExtra("phone", phone);
                // Mode 3 is the value sent from this screen. AccountSafeActivity uses 1 and 2 when
                // opening the same activity for passwords.
                intent.putExtra(IntentConfig.INTENT_DATA, 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // 手机号中间四位打码，号码过短或缺失时原样传递
        String maskedPhone = phone == null ? "" : phone;
        // Keeps the first three digits and everything from index 7 onward. For example,
        // 12345678901 becomes 123 + **** + 8901 = 123****8901. A 6-digit value is sent as is, and
        // null is sent as an empty string.
        if (maskedPhone.length() >= 7) {
            maskedPhone = maskedPhone.substring(0, 3) + "****" + maskedPhone.substring(7);
        }
        webView.loadUrl("http://app.example/mine_logout_tx?phone=" + maskedPhone);
    }

    @Subscribe
    public void onEvent(EventRefreshBean event) {
        // Only the cancel event from AccountCloseUrgentActivity closes this screen. Other event
        // types are ignored.
        if (event.type == EventRefreshBean.REFRESH_CLOSE_CANCEL) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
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
            // Same-window handling: the touched link's URL is loaded in place and true is
            // returned.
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

            // The cancel and Next step bar stays hidden until the page reaches 100.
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

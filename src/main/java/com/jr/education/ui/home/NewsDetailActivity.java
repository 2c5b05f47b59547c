/*
 * Shows a news article or a Q&A page inside a WebView loaded from a URL passed in the intent. For
 * news, it adds like and save buttons whose state comes from intent extras or, when none was
 * passed and a user is stored, from a server query, and a share menu. Tapping like or save records
 * which action in mType, sends an add or cancel request, and flips the matching icon only after a
 * successful reply. Two inner clients handle tel links, new-window requests, certificate errors,
 * the progress bar and fullscreen video. Going to landscape for video makes the window fullscreen,
 * and going back to portrait removes it.
 */
package com.jr.education.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.baidu.mobstat.StatService;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.bean.home.NewsStateBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActNewsDetailBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.SharePopupwindow;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

/**
 * 文章详情
 */
public class NewsDetailActivity extends BaseActivity {

    ActNewsDetailBinding mBinding;

    private WebView webview;
    private WebChromeClient wcc;

    private String strUrl, title;
    private ProgressBar progressBar;
    private SharePopupwindow sharePopupwindow;

    //网络参数
    private String mRelation;
    /**
     * "yes"/"no" state strings; an empty mCollection means the state is unknown and triggers
     * requestNewsState on resume.
     */
    private String mCollection;
    private String mLike;

    /**
     * "news" for save or "newslike" for like; set just before each request so
     * selectCollectionAndLike knows which icon to flip.
     */
    private String mType; //type - 收藏/点赞

    /**
     * Read from the "data_type" extra, 0 when absent.
     */
    private int dataType; //2-问答详情;其他-资讯详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Q&A pages hide like and save and get no share button; the title bar is set according to
        // the page type.
        if (dataType == 2){
            setActivityTitle("问答详情");
            mBinding.llGood.setVisibility(View.GONE);
            mBinding.llSave.setVisibility(View.GONE);
        }else {
            setActivityTitle("资讯详情");
            mBinding.llGood.setVisibility(View.VISIBLE);
            mBinding.llSave.setVisibility(View.VISIBLE);
            mRootView.showRightImg(R.drawable.ic_share, v -> {
                // The popup is built on first tap and reused; the clicked item's id picks the
                // WeChat chat share or the moments share, both using the page title and URL.
                if (sharePopupwindow == null) {
                    sharePopupwindow = new SharePopupwindow(this, view -> {
                        Bitmap imageData = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo_zhi)).getBitmap();
                        switch (view.getId()) {
                            case R.id.ll_wx:
                                ShareUtils.shareToWX(this, title, "让学习更简单、让就业触手可及", strUrl, imageData, 0);
                                break;
                            case R.id.ll_friend:
                                ShareUtils.shareToFirend(this, title, "让学习更简单、让就业触手可及", strUrl, imageData, 0);
                                break;
                        }
                    });
                }
                sharePopupwindow.showPop(getWindow().getDecorView());
            });
        }
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActNewsDetailBinding.inflate(getLayoutInflater());
        webview = mBinding.webview;
        progressBar = mBinding.progressbar;
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        strUrl = intent.getStringExtra(IntentConfig.INTENT_DATA);
        title = intent.getStringExtra("title");
        mRelation = intent.getStringExtra("id");
        mCollection = intent.getStringExtra("collection");
        mLike = intent.getStringExtra("like");
        dataType = intent.getIntExtra("data_type",0);
        // Absent or "no" leaves the icon unselected; any other value, such as "yes", selects it.
        if (TextUtils.isEmpty(mCollection) || "no".equals(mCollection)) {
            mBinding.imgSave.setSelected(false);
        } else {
            mBinding.imgSave.setSelected(true);
        }
        if (TextUtils.isEmpty(mLike) || "no".equals(mLike)) {
            mBinding.imgGood.setSelected(false);
        } else {
            mBinding.imgGood.setSelected(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean userInfoBean = Hawk.get("user", null);
        // Asks the server only when no save state was passed, a user is stored under "user", and
        // the page is not Q&A. Once mCollection holds a non-empty value, later resumes skip the
        // request.
        if (TextUtils.isEmpty(mCollection) && userInfoBean != null && dataType!=2) {
            requestNewsState();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.llGood.setOnClickListener(v -> {
            // Both buttons pick add or cancel from the icon's current state, so the request always
            // moves it to the opposite state.
            mType = "newslike";
            if (mBinding.imgGood.isSelected()) {
                requestNewsCollectionCancel();
            } else {
                requestNewsCollection();
            }
        });
        mBinding.llSave.setOnClickListener(v -> {
            mType = "news";
            if (mBinding.imgSave.isSelected()) {
                requestNewsCollectionCancel();
            } else {
                requestNewsCollection();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Hardware acceleration is turned on for the window before the page is set up and loaded.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setWebview(webview, progressBar);
        webview.setFocusable(true);
        webview.loadUrl(strUrl);
    }

    /**
     * Configures the given WebView and bar and stores them in the fields that the inner clients
     * read.
     */
    public void setWebview(WebView objWebview, ProgressBar progressb) {
        progressBar = progressb;
        webview = objWebview;
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode((WebSettings.LOAD_NO_CACHE));
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The chrome client is kept in wcc so the statistics tracker below receives the same
        // instance the WebView uses.
        wcc = new WebChromeClientRingTone();
        webview.setWebChromeClient(wcc);
        webview.setWebViewClient(new WebViewClientRingTone());
        webview.requestFocus();
        webview.setOnCreateContextMenuListener(this);

        // Downloads are not handled in the app; the URL is handed to any activity that can view
        // it.
        webview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        StatService.trackWebView(this, webview, wcc);
    }

    /**
     * Keeps every link inside this WebView, except tel links, which go to the dialer.
     */
    private class WebViewClientRingTone extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                String phoneUrl = url;
                int index = phoneUrl.lastIndexOf("/");
                phoneUrl = phoneUrl.substring(index + 1);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(phoneUrl));
                startActivity(intent);
                return true;
            } else {
                // Returning true in both branches means the WebView never follows a link by
                // itself; other links are reloaded here by hand.
                if (!TextUtils.isEmpty(url)) {
                    webview.loadUrl(url);
                }
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            // The page load waits on the user: "continue" calls proceed, "cancel" calls cancel.
            final AlertDialog.Builder builder = new AlertDialog.Builder(NewsDetailActivity.this);

            builder.setMessage("ssl证书验证失败");
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // Releasing the back key also cancels the load and closes the dialog, so the handler
            // is not left without an answer.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }

            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private class WebChromeClientRingTone extends WebChromeClient {
        private View myView = null;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // No second window is created; the link under the last touch, read from the hit-test
            // result, opens in the current view, and true marks the request as handled.
            view.loadUrl(view.getHitTestResult().getExtra());
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null) {
                // At 100 the bar is hidden; any lower value shows it again and updates it, so a
                // new page load brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (progressBar.getVisibility() == View.INVISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Holds the fullscreen video view: it is added over the root view with the title bar
         * hidden, and the screen is turned to landscape.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            webview.setVisibility(View.GONE);
            myView = view;
            // If a custom view is already shown, the new one is closed at once through its
            // callback and the old one stays.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.mCustomView = view;
            mRootView.mTitleBar.setVisibility(View.GONE);
            mRootView.addView(this.mCustomView);
            this.mCustomViewCallback = callback;
            webview.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView: shows the page again, removes the video view, tells the
            // WebView through the stored callback, and returns to portrait.
            super.onHideCustomView();
            if (myView != null) {
                webview.setVisibility(View.VISIBLE);
                myView = null;
            }
            if (mCustomView != null) {
                mRootView.mTitleBar.setVisibility(View.VISIBLE);
                mCustomView.setVisibility(View.GONE);
                mRootView.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                this.mCustomView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        /**
         * Non-null only while a fullscreen video view is attached to the root view.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
    }

    /**
     * Landscape, as forced for video, makes the window fullscreen, and portrait brings the status
     * bar back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mOrientation = newConfig.orientation;
        switch (mOrientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
        }
    }

    /**
     * 收藏/点赞资讯
     */
    private void requestNewsCollection() {
        showLoadDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("relation", mRelation);
        params.put("type", mType);
        // Sends the article id as "relation" and the current mType; the icon flips only when the
        // reply reports success.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                if (response.isSuccess()) {
                    selectCollectionAndLike();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 取消收藏/点赞资讯
     */
    private void requestNewsCollectionCancel() {
        showLoadDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("relation", mRelation);
        params.put("type", mType);
        // Same parameters as the add request; a successful reply flips the icon back.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                if (response.isSuccess()) {
                    selectCollectionAndLike();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 资讯判断收藏状态
     */
    private void requestNewsState() {
        showLoadDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mRelation);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestNewsState(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<NewsStateBean>>() {
            @Override
            public void onResponse(BaseResponse<NewsStateBean> response) {
                hideLoadDialog();
                if (response.isSuccess()) {
                    // The server state replaces the local strings; "no" clears an icon, and any
                    // other value, including null, selects it.
                    mCollection = response.data.news;
                    mLike = response.data.newslike;
                    if ("no".equals(mCollection)) {
                        mBinding.imgSave.setSelected(false);
                    } else {
                        mBinding.imgSave.setSelected(true);
                    }
                    if ("no".equals(mLike)) {
                        mBinding.imgGood.setSelected(false);
                    } else {
                        mBinding.imgGood.setSelected(true);
                    }
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 切换状态
     */
    private void selectCollectionAndLike() {
        // Flips only the icon named by mType, "news" for save and anything else for like, without
        // reading the server's new state.
        if ("news".equals(mType)) {
            if (mBinding.imgSave.isSelected()) {
                mBinding.imgSave.setSelected(false);
            } else {
                mBinding.imgSave.setSelected(true);
            }
        } else {
            if (mBinding.imgGood.isSelected()) {
                mBinding.imgGood.setSelected(false);
            } else {
                mBinding.imgGood.setSelected(true);
            }
        }
    }

}

/*
 * Shows one web page with its own title bar and progress bar. initView sets up the WebView, and
 * setView then loads the "skip" URL. Both the on-screen back button and the system back key step
 * through the page history before the screen closes.
 */
package com.jr.education.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gy.library.ui.BaseActivity;
import com.jr.education.databinding.ActivityWebviewBinding;

/**
 * 网页：extras "title" 标题，"skip" 地址；返回先退网页历史
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.wvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings webSetting = mBinding.activityWebView.getSettings();
        // JavaScript is on, and the page is laid out to its wide viewport, zoomed out to fit the
        // screen width.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this view rather than passing it to a
        // browser. That is what gives onBackPressed a history to walk back through.
        mBinding.activityWebView.setWebViewClient(new WebViewClient());
        mBinding.activityWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressbar.setProgress(newProgress);
                // The bar hides only at 100. It shows again for any later load, for example when a
                // new page reports 10.
                mBinding.progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.wvBack.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.activityWebView.loadUrl(getIntent().getStringExtra("skip"));
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Only the back button is registered with this listener, so any click that lands here
        // means go back.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mBinding.activityWebView.canGoBack()) {
            mBinding.activityWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

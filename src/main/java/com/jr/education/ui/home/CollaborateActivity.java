/*
 * Shows a collaboration web page in a WebView. getRootLayoutId inflates the view binding and hides
 * the title bar. setView relies on mBinding already being set: it adds the share icon with this
 * activity as its listener, turns on JavaScript and loads the page.
 */
package com.jr.education.ui.home;

import android.view.View;
import android.webkit.WebSettings;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.databinding.ActCollaborateBinding;

public class CollaborateActivity extends BaseActivity {

    ActCollaborateBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActCollaborateBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();

    }

    @Override
    public void setView() {
        super.setView();
        mRootView.showRightImg(R.drawable.ic_share, this);
        WebSettings webSettings = mBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //Javascript相关的设置
        mBinding.webview.loadUrl("http://learning-app.example/collaborate?id=4");
    }
}

/*
 * Shows a web page, or an HTML string passed in the intent, inside a WebView with its own back
 * button and no title bar. initData reads the extras, initView wires the back button, setListener
 * configures the WebView and installs the two inner clients, and setView loads content only when
 * the network is available. Back navigation, whether from the button, doClick or the hardware key,
 * steps back through WebView history with caching switched off, and closes the screen when there
 * is no history.
 */
package com.jr.education.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.mobstat.StatService;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityUtil;
import com.jr.education.R;
import com.jr.education.databinding.ActivityOnlineServiewWebViewBinding;
import com.jr.education.utils.config.IntentConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnlineServiewWebViewActivity extends BaseActivity {
	private String webUrl = "";
	private String title = "";
	private WebView webView;
	private WebChromeClient wcc;
	/**
	 * Intent extra keys: the URL is stored under "skip" and the title under "title".
	 */
	public static final String URL = "skip";
	public static final String TITLE = "title";

	private ActivityOnlineServiewWebViewBinding mBinding;
	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Translucent status bar, so the layout draws beneath it.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}

	@Override
	public View getRootLayoutId() {
		mBinding = ActivityOnlineServiewWebViewBinding.inflate(getLayoutInflater());
		// The built-in title bar is hidden; the back button comes from this layout instead.
		mRootView.hideTitleBar();
		return mBinding.getRoot();
	}

	@Override
	public void initData() {
		title = getIntent().getStringExtra(TITLE);
		webUrl = getIntent().getExtras().getString(URL);
		content = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
	}

	@Override
	public void initView() {
		webView = mBinding.activityWebView;
		mBinding.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (webView.canGoBack()) {
					// Switching to LOAD_NO_CACHE before going back makes the earlier page load
					// from the network. The mode stays set for every later load.
					webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
					webView.goBack();
				} else {
					finish();
				}
			}
		});
	}

	@Override
	public void setListener() {
		super.setListener();
		WebSettings webSetting = webView.getSettings();
		// Together with setJavaScriptCanOpenWindowsAutomatically, this routes new-window requests
		// to onCreateWindow in WebChromeClientRingTone.
		webSetting.setSupportMultipleWindows(true);
		webSetting.setJavaScriptEnabled(true);

		webSetting.setUseWideViewPort(true);
		webSetting.setSupportZoom(false);
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		webSetting.supportMultipleWindows();
		// Cached copies are preferred until a back step switches the mode to no-cache.
		webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSetting.setAllowFileAccess(true);
		webSetting.setNeedInitialFocus(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setLoadsImagesAutomatically(true);

		wcc = new WebChromeClientRingTone();
		webView.setWebChromeClient(wcc);
		webView.setWebViewClient(new WebViewClientRingTone());
		// The WebView is registered with StatService together with the chrome client installed
		// above.
		StatService.trackWebView(this, webView, wcc);
	}

	@Override
	public void setView() {
		super.setView();
		webView.setFocusable(true);
		// With no network nothing is loaded, and the WebView stays blank.
		boolean isNetworkAvailable = ActivityUtil.isNetworkAvailable(this);
		if (!isNetworkAvailable) {
			return;
		}
		// Non-empty HTML content takes precedence over the URL. It is loaded as UTF-8 text/html
		// with a null base URL.
		if (TextUtils.isEmpty(content)) {
			webView.loadUrl(webUrl);
		} else {
			webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
		}
	}

	@Override
	public void doClick(View v) {
		super.doClick(v);
		if (v.getId() == R.id.wv_back) {
			if (webView.canGoBack()) {
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				webView.goBack();
			} else {
				finish();
			}
		}
	}


	/**
	 * Returns true when str has at least one character from U+4E00 to U+9FA5, the CJK unified
	 * ideograph range; find stops at the first match.
	 */
	public boolean isContainChinese(String str) {
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(str);
		if (m.find()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key only while the WebView has history; otherwise the key goes to the
		// superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class WebViewClientRingTone extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every navigation is taken over. URLs without "qdweb" are loaded in this same
			// WebView, and URLs containing it are not loaded at all. Returning true stops the
			// WebView from handling either case itself.
			if (!url.contains("qdweb")) {
				view.loadUrl(url);
			}
			return true;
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
		public void onReceivedSslError(WebView view, final SslErrorHandler mHandler, SslError error) {
			AlertDialog.Builder builder = new AlertDialog.Builder(OnlineServiewWebViewActivity.this);
			builder.setMessage("ssl证书验证失败");
			builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mHandler.proceed();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mHandler.cancel();
				}
			});
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
						mHandler.cancel();
						dialog.dismiss();
						return true;
					}
					return false;
				}
			});
			final AlertDialog dialog = builder.create();
			if (!OnlineServiewWebViewActivity.this.isFinishing()) {
				dialog.show();
			}
		}
	}

	private class WebChromeClientRingTone extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg) {
			// Instead of opening a new window, loads the hit-test extra (the link under the touch)
			// in this WebView. resultMsg is never sent, so no second WebView is created.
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
		}

		@Override
		public void onReceivedTitle(WebView view, String t) {
			super.onReceivedTitle(view, t);
		}


		public void openFileChooser(ValueCallback<Uri> valueCallback) {
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
		}
	}



}

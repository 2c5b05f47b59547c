package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * A view binding class for the layout file {@code activity_webview.xml}.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Root of activity_webview. bind casts the given view to LinearLayout, so the layout's top
   * element must stay that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/activity_webView}.
   */
  @NonNull
  public final WebView activityWebView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/progressbar}.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * ID of the associated view object of the layout resource {@code @+id/wv_back}.
   */
  @NonNull
  public final ImageView wvBack;

  /**
   * ID of the associated view object of the layout resource {@code @+id/wv_title}.
   */
  @NonNull
  public final TextView wvTitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView activityWebView,
      @NonNull ProgressBar progressbar, @NonNull ImageView wvBack, @NonNull TextView wvTitle) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.progressbar = progressbar;
    this.wvBack = wvBack;
    this.wvTitle = wvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the absent view's id. Only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.activity_webView;
      WebView activityWebView = rootView.findViewById(id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.wv_back;
      ImageView wvBack = rootView.findViewById(id);
      if (wvBack == null) {
        break missingId;
      }

      id = R.id.wv_title;
      TextView wvTitle = rootView.findViewById(id);
      if (wvTitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed, so a wrong root type fails only here.
      return new ActivityWebviewBinding((LinearLayout) rootView, activityWebView, progressbar,
          wvBack, wvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

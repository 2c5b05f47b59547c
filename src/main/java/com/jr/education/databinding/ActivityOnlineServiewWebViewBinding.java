/*
 * Gives typed access to the activity_online_serview_web_view layout: a RelativeLayout root holding
 * a required WebView and a required ImageView. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds both views or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityOnlineServiewWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityWebView;

  @NonNull
  public final ImageView back;

  private ActivityOnlineServiewWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activityWebView, @NonNull ImageView back) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.back = back;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. Attaching to a non-null parent
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_online_serview_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiewWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last looked-up id, so a break reports whichever of the two views was absent. If
    // activity_webView is missing, back is never looked up.
    missingId: {
      id = R.id.activity_webView;
      WebView activityWebView = rootView.findViewById(id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityOnlineServiewWebViewBinding((RelativeLayout) rootView, activityWebView,
          back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

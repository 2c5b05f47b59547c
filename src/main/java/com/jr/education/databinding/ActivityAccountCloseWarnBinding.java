/*
 * Binds the activity_account_close_warn layout: a RelativeLayout root with a bottom LinearLayout,
 * two TextViews and a WebView, all reached through final fields. inflate creates the hierarchy and
 * passes it to bind. bind finds the four views by id in order and throws NullPointerException
 * naming the first absent one.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityAccountCloseWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final WebView writeoffWebView;

  /**
   * Private; reached only from bind once all four views are known to be non-null.
   */
  private ActivityAccountCloseWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnCancel,
      @NonNull TextView btnNextStep, @NonNull WebView writeoffWebView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.writeoffWebView = writeoffWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCloseWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCloseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the layout root; attaching follows only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_close_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCloseWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null from any lookup breaks out here, leaving id on that view. For example, if
    // btn_next_step is missing, id is R.id.btn_next_step and writeoff_webView is never looked up.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      TextView btnNextStep = (TextView) rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.writeoff_webView;
      WebView writeoffWebView = (WebView) rootView.findViewById(id);
      if (writeoffWebView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAccountCloseWarnBinding((RelativeLayout) rootView, bottomLayout, btnCancel,
          btnNextStep, writeoffWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

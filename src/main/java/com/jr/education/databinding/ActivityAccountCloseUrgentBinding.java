/*
 * Binds the activity_account_close_urgent layout, exposing ten of its views (text views, layouts
 * and a WebView) as typed final fields under a RelativeLayout root. Both inflate methods inflate
 * the layout and finish in bind, and bind can also wrap a root that was inflated elsewhere. bind
 * looks up each view by id in declaration order and throws on the first one it cannot find. Every
 * instance bind returns therefore has all ten fields set.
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

public final class ActivityAccountCloseUrgentBinding implements ViewBinding {
  /**
   * The same object as the root passed to bind, cast to RelativeLayout; a root of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCloseAffirm;

  @NonNull
  public final TextView btnCloseBalanceAccount;

  @NonNull
  public final TextView checkCloseAccountNotice;

  @NonNull
  public final TextView closeAccountNotice;

  @NonNull
  public final LinearLayout layoutCloseAccountNotice;

  @NonNull
  public final RelativeLayout layoutFinalTips;

  @NonNull
  public final RelativeLayout layoutUrgentTips;

  /**
   * Found like any other child; this class loads nothing into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, and only after every lookup has succeeded, which is what lets each
   * parameter carry NonNull.
   */
  private ActivityAccountCloseUrgentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnCancel,
      @NonNull TextView btnCloseAffirm, @NonNull TextView btnCloseBalanceAccount,
      @NonNull TextView checkCloseAccountNotice, @NonNull TextView closeAccountNotice,
      @NonNull LinearLayout layoutCloseAccountNotice, @NonNull RelativeLayout layoutFinalTips,
      @NonNull RelativeLayout layoutUrgentTips, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnCloseAffirm = btnCloseAffirm;
    this.btnCloseBalanceAccount = btnCloseBalanceAccount;
    this.checkCloseAccountNotice = checkCloseAccountNotice;
    this.closeAccountNotice = closeAccountNotice;
    this.layoutCloseAccountNotice = layoutCloseAccountNotice;
    this.layoutFinalTips = layoutFinalTips;
    this.layoutUrgentTips = layoutUrgentTips;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCloseUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCloseUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent; a given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_account_close_urgent, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCloseUrgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block gives all ten checks a single exit path: any null breaks out with id still
    // set to the view that was looked up last.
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

      id = R.id.btn_close_affirm;
      TextView btnCloseAffirm = (TextView) rootView.findViewById(id);
      if (btnCloseAffirm == null) {
        break missingId;
      }

      id = R.id.btn_close_balance_account;
      TextView btnCloseBalanceAccount = (TextView) rootView.findViewById(id);
      if (btnCloseBalanceAccount == null) {
        break missingId;
      }

      id = R.id.check_close_account_notice;
      TextView checkCloseAccountNotice = (TextView) rootView.findViewById(id);
      if (checkCloseAccountNotice == null) {
        break missingId;
      }

      id = R.id.close_account_notice;
      TextView closeAccountNotice = (TextView) rootView.findViewById(id);
      if (closeAccountNotice == null) {
        break missingId;
      }

      id = R.id.layout_close_account_notice;
      LinearLayout layoutCloseAccountNotice = (LinearLayout) rootView.findViewById(id);
      if (layoutCloseAccountNotice == null) {
        break missingId;
      }

      id = R.id.layout_final_tips;
      RelativeLayout layoutFinalTips = (RelativeLayout) rootView.findViewById(id);
      if (layoutFinalTips == null) {
        break missingId;
      }

      id = R.id.layout_urgent_tips;
      RelativeLayout layoutUrgentTips = (RelativeLayout) rootView.findViewById(id);
      if (layoutUrgentTips == null) {
        break missingId;
      }

      // This is the last lookup. If only webView is missing, nine views are found, id ends as
      // R.id.webView, and the message names it.
      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAccountCloseUrgentBinding((RelativeLayout) rootView, bottomLayout,
          btnCancel, btnCloseAffirm, btnCloseBalanceAccount, checkCloseAccountNotice,
          closeAccountNotice, layoutCloseAccountNotice, layoutFinalTips, layoutUrgentTips, webView);
    }
    // Reachable only via break, since the block otherwise returns; getResourceName converts the
    // int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_account_close_details layout, whose root is a RelativeLayout, to four typed
 * references: two TextViews, a RelativeLayout and a RecyclerView. inflate inflates
 * R.layout.activity_account_close_details and passes the root to bind. bind checks the ids in
 * order and builds an instance only when all four are found. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityAccountCloseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCloseAccount is typed as TextView, so any TextView subclass under btn_close_account
   * satisfies bind.
   */
  @NonNull
  public final TextView btnCloseAccount;

  @NonNull
  public final TextView cloaseTips;

  @NonNull
  public final RelativeLayout layoutAssociatedAccountTips;

  /**
   * The single RecyclerView in this binding; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private ActivityAccountCloseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCloseAccount, @NonNull TextView cloaseTips,
      @NonNull RelativeLayout layoutAssociatedAccountTips,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.cloaseTips = cloaseTips;
    this.layoutAssociatedAccountTips = layoutAssociatedAccountTips;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCloseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCloseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A parent only shapes the root's layout parameters, and attaching
    // happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_close_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCloseDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // btn_close_account is checked first, so it is the id reported when it and any later id are
    // missing.
    missingId: {
      id = R.id.btn_close_account;
      TextView btnCloseAccount = rootView.findViewById(id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.cloase_tips;
      TextView cloaseTips = rootView.findViewById(id);
      if (cloaseTips == null) {
        break missingId;
      }

      id = R.id.layout_associated_account_tips;
      RelativeLayout layoutAssociatedAccountTips = rootView.findViewById(id);
      if (layoutAssociatedAccountTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all four children resolve.
      return new ActivityAccountCloseDetailsBinding((RelativeLayout) rootView, btnCloseAccount,
          cloaseTips, layoutAssociatedAccountTips, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

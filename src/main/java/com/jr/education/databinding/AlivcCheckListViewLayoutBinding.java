/*
 * Binds the alivc_check_list_view_layout layout, a RelativeLayout root that also fills
 * checkListViewLayout and holds a RecyclerView and a TextView. inflate hands the new tree to bind.
 * bind returns a binding only if both children are found.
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

public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView checkListView;

  /**
   * Same object as rootView; bind stores the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout checkListViewLayout;

  @NonNull
  public final TextView tvCloseBottomCheck;

  private AlivcCheckListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView checkListView, @NonNull RelativeLayout checkListViewLayout,
      @NonNull TextView tvCloseBottomCheck) {
    this.rootView = rootView;
    this.checkListView = checkListView;
    this.checkListViewLayout = checkListViewLayout;
    this.tvCloseBottomCheck = tvCloseBottomCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing check_list_view is reported even if
      // the root has the wrong type.
      RecyclerView checkListView = rootView.findViewById(R.id.check_list_view);
      if (checkListView == null) {
        id = R.id.check_list_view;
        break missingId;
      }

      // The cast sits between the two lookups. For a root that is not a RelativeLayout,
      // check_list_view is found, this line throws ClassCastException, and tv_close_bottom_check
      // is never checked.
      RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

      TextView tvCloseBottomCheck = rootView.findViewById(R.id.tv_close_bottom_check);
      if (tvCloseBottomCheck == null) {
        id = R.id.tv_close_bottom_check;
        break missingId;
      }

      return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
          checkListViewLayout, tvCloseBottomCheck);
    }
    // id is always assigned before the break that reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

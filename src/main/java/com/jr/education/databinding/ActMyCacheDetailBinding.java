/*
 * Binds the act_my_cache_detail layout: a RecyclerView, a RelativeLayout and three TextViews under
 * a ConstraintLayout root. inflate produces the tree and forwards it to bind, which runs one
 * lookup per view in a fixed sequence and jumps to the error path on the first null. Only a fully
 * resolved set reaches the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActMyCacheDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  private ActMyCacheDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCacheSize, @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.tvCacheSize = tvCacheSize;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCacheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no container: the view is inflated without a parent and never
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCacheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Passing false keeps the inflater from
    // attaching, so the step below decides that alone.
    View root = inflater.inflate(R.layout.act_my_cache_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCacheDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // R.id values are shared across the app's layouts, and act_industry_select also uses this
      // id. Lookups are scoped to rootView, so only this tree's view is found.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Needs the top element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException before the binding exists.
      return new ActMyCacheDetailBinding((ConstraintLayout) rootView, recyclerview, rlBottom,
          tvCacheSize, tvDelete, tvSelect);
    }
    // id still holds the value that failed. For example, a missing tv_delete yields "Missing
    // required view with ID: " followed by a name ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

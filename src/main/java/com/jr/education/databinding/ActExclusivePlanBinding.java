/*
 * Binds the act_exclusive_plan layout to references to its ConstraintLayout root and three child
 * views: an ImageView, a RecyclerView and a TextView. inflate builds the tree and ends in bind.
 * bind finds each view by id and fails on the first one that is missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActExclusivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private, so only bind creates instances, and only after its three lookups
   * have all succeeded.
   */
  private ActExclusivePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerview = recyclerview;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExclusivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExclusivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate uses the parent only for layout params and never attaches through it here, so it
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_exclusive_plan, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExclusivePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break exits with id set to the missing view. For example, if img_bg is found but
    // recyclerview is not, the error names recyclerview, and tv_start is never looked up.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the root of act_exclusive_plan to be a ConstraintLayout.
      return new ActExclusivePlanBinding((ConstraintLayout) rootView, imgBg, recyclerview, tvStart);
    }
    // The resource name makes the exception message name the missing id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the alivc_dialog_delete layout: a RelativeLayout root containing an
 * ImageView, a LinearLayout, a TextView and two Buttons, no and yes. Both inflate overloads build
 * the tree and pass it to bind. bind checks the five IDs in turn and only then constructs the
 * binding.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AlivcDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button yes;

  /**
   * Private; bind is the only caller, and it passes views it has already checked are non-null.
   */
  private AlivcDialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull LinearLayout llDialogParent, @NonNull Button no,
      @NonNull TextView tvMessage, @NonNull Button yes) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.llDialogParent = llDialogParent;
    this.no = no;
    this.tvMessage = tvMessage;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added with addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.alivc_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogDeleteBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      ImageView ivDialogIcon = rootView.findViewById(R.id.iv_dialog_icon);
      if (ivDialogIcon == null) {
        id = R.id.iv_dialog_icon;
        break missingId;
      }

      LinearLayout llDialogParent = rootView.findViewById(R.id.ll_dialog_parent);
      if (llDialogParent == null) {
        id = R.id.ll_dialog_parent;
        break missingId;
      }

      // The no and yes buttons are looked up at different steps, so if both are missing, the error
      // names no because it is checked first.
      Button no = rootView.findViewById(R.id.no);
      if (no == null) {
        id = R.id.no;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      Button yes = rootView.findViewById(R.id.yes);
      if (yes == null) {
        id = R.id.yes;
        break missingId;
      }

      // Reached only once all five lookups succeed; a root that is not a RelativeLayout then fails
      // this cast with ClassCastException.
      return new AlivcDialogDeleteBinding((RelativeLayout) rootView, ivDialogIcon, llDialogParent, no,
          tvMessage, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

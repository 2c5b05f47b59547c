/*
 * Exposes the views of the dialog_select_sign layout: two EditTexts, five TextViews and two plain
 * Views under a ConstraintLayout root. inflate inflates the layout and calls bind, which looks up
 * eight child IDs in a fixed order and throws naming the first one missing. Unlike the other
 * children, clSign is not looked up: it is the root itself, so clSign and getRoot refer to the
 * same object.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class DialogSelectSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; changes made through either one affect the single root view.
   */
  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNameFlag;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneFlag;

  @NonNull
  public final TextView tvRemarkFlag;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSignLineTop;

  @NonNull
  public final View viewSignLineTopBottom;

  private DialogSelectSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSign, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull TextView tvFinish, @NonNull TextView tvNameFlag, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneFlag, @NonNull TextView tvRemarkFlag,
      @NonNull View viewSignLineTop, @NonNull View viewSignLineTopBottom) {
    this.rootView = rootView;
    this.clSign = clSign;
    this.etName = etName;
    this.etRemark = etRemark;
    this.tvFinish = tvFinish;
    this.tvNameFlag = tvNameFlag;
    this.tvPhone = tvPhone;
    this.tvPhoneFlag = tvPhoneFlag;
    this.tvRemarkFlag = tvRemarkFlag;
    this.viewSignLineTop = viewSignLineTop;
    this.viewSignLineTopBottom = viewSignLineTopBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent below decides whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.dialog_select_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // clSign is taken to be the root itself, with no lookup and no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout clSign = (ConstraintLayout) rootView;

      // The clSign step above cannot break out of the block, so the earliest ID that can be
      // reported as missing is et_name.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name_flag;
      TextView tvNameFlag = rootView.findViewById(id);
      if (tvNameFlag == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_flag;
      TextView tvPhoneFlag = rootView.findViewById(id);
      if (tvPhoneFlag == null) {
        break missingId;
      }

      id = R.id.tv_remark_flag;
      TextView tvRemarkFlag = rootView.findViewById(id);
      if (tvRemarkFlag == null) {
        break missingId;
      }

      id = R.id.view_sign_line_top;
      View viewSignLineTop = rootView.findViewById(id);
      if (viewSignLineTop == null) {
        break missingId;
      }

      id = R.id.view_sign_line_top_bottom;
      View viewSignLineTopBottom = rootView.findViewById(id);
      if (viewSignLineTopBottom == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside clSign, so the binding stores the same
      // ConstraintLayout in two fields.
      return new DialogSelectSignBinding((ConstraintLayout) rootView, clSign, etName, etRemark,
          tvFinish, tvNameFlag, tvPhone, tvPhoneFlag, tvRemarkFlag, viewSignLineTop,
          viewSignLineTopBottom);
    }
    // id holds whichever of the eight IDs failed. For example, if only view_sign_line_top_bottom
    // is missing, the first seven lookups succeed and the message ends in
    // id/view_sign_line_top_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

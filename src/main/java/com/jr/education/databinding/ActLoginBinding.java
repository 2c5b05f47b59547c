/*
 * Binds the act_login layout: one EditText, one ImageView, one LinearLayout and three TextViews,
 * reached from a ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * resolves the six children in a fixed order and stops at the first one not found. A binding is
 * built only when every lookup succeeds, so callers can use the public fields without null checks.
 * The root is the view a caller shows or attaches, via getRoot.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTourist;

  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView imgWx, @NonNull LinearLayout llPhone, @NonNull TextView tvCode,
      @NonNull TextView tvPolicy, @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgWx = imgWx;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvPolicy = tvPolicy;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false. The root keeps no parent-derived layout params
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. Attachment happens just below, so the
    // root is added once and the inflater returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findViewById searches rootView and its descendants. Because it is generic, the assignment
      // also casts, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = rootView.findViewById(id);
      if (tvTourist == null) {
        break missingId;
      }

      // The root is passed in cast; if the layout's top element is not a ConstraintLayout this
      // cast fails before any field is set.
      return new ActLoginBinding((ConstraintLayout) rootView, etPhone, imgWx, llPhone, tvCode,
          tvPolicy, tvTourist);
    }
    // Reached only by a break. If both et_phone and tv_code were absent, only et_phone would be
    // named, since checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pop_charge_pay layout so callers reach its root LinearLayout and six child views
 * through typed final fields instead of repeated lookups. Both inflate methods build the view tree
 * from the layout resource and end in bind, which can also be called on a tree that was inflated
 * elsewhere. bind finds each required child by ID and either hands them all to the private
 * constructor or throws, naming the first ID it could not find. Because every field is final, an
 * instance keeps the same views for its whole lifetime.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopChargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCbAli;

  @NonNull
  public final ImageView imgCbWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCharge;

  private PopChargePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCbAli,
      @NonNull ImageView imgCbWx, @NonNull LinearLayout llAli, @NonNull LinearLayout llWx,
      @NonNull TextView tvCancel, @NonNull TextView tvCharge) {
    this.rootView = rootView;
    this.imgCbAli = imgCbAli;
    this.imgCbWx = imgCbWx;
    this.llAli = llAli;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root; attaching happens through the explicit addView, which keeps bind working on the
    // inflated root itself.
    View root = inflater.inflate(R.layout.pop_charge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargePayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.img_cb_ali;
      ImageView imgCbAli = (ImageView) rootView.findViewById(id);
      if (imgCbAli == null) {
        break missingId;
      }

      id = R.id.img_cb_wx;
      ImageView imgCbWx = (ImageView) rootView.findViewById(id);
      if (imgCbWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = (LinearLayout) rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      return new PopChargePayBinding((LinearLayout) rootView, imgCbAli, imgCbWx, llAli, llWx,
          tvCancel, tvCharge);
    }
    // Checks run in field order, so if img_cb_ali and ll_wx are both absent, only img_cb_ali is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

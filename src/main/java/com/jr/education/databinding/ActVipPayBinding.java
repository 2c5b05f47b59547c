/*
 * Binds the act_vip_pay layout, whose root is a LinearLayout, to two CheckBox references, two
 * LinearLayout rows and two TextViews. inflate inflates R.layout.act_vip_pay and passes the root
 * to bind. bind resolves the ids in order and returns an instance only when all six are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActVipPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgAli and imgWx are CheckBox references, so each one keeps its own checked state. The binding
   * does nothing to link them or keep them exclusive.
   */
  @NonNull
  public final CheckBox imgAli;

  @NonNull
  public final CheckBox imgWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  private ActVipPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox imgAli,
      @NonNull CheckBox imgWx, @NonNull LinearLayout llAli, @NonNull LinearLayout llWx,
      @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgAli = imgAli;
    this.imgWx = imgWx;
    this.llAli = llAli;
    this.llWx = llWx;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only supplies layout parameters. When
    // attachToParent is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.act_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipPayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups start with img_ali, so if both checkboxes were missing, only img_ali would appear in
    // the message.
    missingId: {
      id = R.id.img_ali;
      CheckBox imgAli = rootView.findViewById(id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.img_wx;
      CheckBox imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Built only after all six lookups pass; the LinearLayout cast is the last step that can
      // fail.
      return new ActVipPayBinding((LinearLayout) rootView, imgAli, imgWx, llAli, llWx, tvPay,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

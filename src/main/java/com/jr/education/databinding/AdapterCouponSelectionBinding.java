/*
 * Binds the adapter_coupon_selection layout, a ConstraintLayout root, to typed fields for its
 * select image, the layouts, five text views and a divider view. inflate creates the tree and
 * hands it to bind, which resolves each child by id in field order and throws a
 * NullPointerException naming the first missing id. A returned binding therefore has every field
 * non-null.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jr.education.R;

public final class AdapterCouponSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutCouponMoney;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvPricaTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterCouponSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout layoutCouponMoney,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvPricaTotal, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutCouponMoney = layoutCouponMoney;
    this.layoutTop = layoutTop;
    this.tvPricaTotal = tvPricaTotal;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; if attachToParent is true it is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_coupon_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block giving every failed lookup one exit: break leaves id set to the last id tried,
    // and the success path returns from inside.
    missingId: {
      // Lookups run in this order; for example, if tv_remark is missing, the first five succeed,
      // id stays tv_remark, and the exception names it.
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_coupon_money;
      LinearLayout layoutCouponMoney = rootView.findViewById(id);
      if (layoutCouponMoney == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_prica_total;
      TextView tvPricaTotal = rootView.findViewById(id);
      if (tvPricaTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than the missing-id message.
      return new AdapterCouponSelectionBinding((ConstraintLayout) rootView, imgSelect,
          layoutCouponMoney, layoutTop, tvPricaTotal, tvPrice, tvRemark, tvTime, tvTitle,
          viewLine);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

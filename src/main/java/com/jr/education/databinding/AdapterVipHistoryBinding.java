/*
 * Binds the adapter_vip_history layout, whose ConstraintLayout root contains nine required
 * TextViews. Either inflate overload inflates the layout and calls bind. bind checks the nine IDs
 * in field order and, once all are found, casts the root and passes everything to the private
 * constructor. A missing ID stops the checks at that point and becomes a NullPointerException that
 * names the resource.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterVipHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNopayPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceFlag;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order matches both the field declarations and the lookup order in bind. Adding a
   * view means changing all three places together, because all nine parameters are TextViews and a
   * swap would still compile.
   */
  private AdapterVipHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvEndDate, @NonNull TextView tvNopayPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayPriceFlag, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvNopayPrice = tvNopayPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceFlag = tvPayPriceFlag;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attach is false. That lets the inflater build LayoutParams of
    // the parent's type, while the root is added only once, by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_vip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipHistoryBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // The nine checks stop at the first absent view. For example, if tv_date is missing,
      // tv_end_date through tv_status are never looked up.
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        id = R.id.tv_buy;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        id = R.id.tv_end_date;
        break missingId;
      }

      TextView tvNopayPrice = rootView.findViewById(R.id.tv_nopay_price);
      if (tvNopayPrice == null) {
        id = R.id.tv_nopay_price;
        break missingId;
      }

      TextView tvPayPrice = rootView.findViewById(R.id.tv_pay_price);
      if (tvPayPrice == null) {
        id = R.id.tv_pay_price;
        break missingId;
      }

      TextView tvPayPriceFlag = rootView.findViewById(R.id.tv_pay_price_flag);
      if (tvPayPriceFlag == null) {
        id = R.id.tv_pay_price_flag;
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all nine children have been found.
      return new AdapterVipHistoryBinding((ConstraintLayout) rootView, tvBuy, tvCancel, tvContent,
          tvDate, tvEndDate, tvNopayPrice, tvPayPrice, tvPayPriceFlag, tvStatus);
    }
    // Turns the numeric ID back into its resource name, so the message shows a name ending in
    // id/tv_status, for example, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

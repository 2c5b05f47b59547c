/*
 * Binds the pop_coupon_pay layout, whose LinearLayout root is itself the view exposed as
 * llPayDetail, so no child lookup is needed. The inflate overloads build the tree and pass it to
 * bind, which only checks for null and casts the root.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jr.education.R;

public final class PopCouponPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayDetail;

  private PopCouponPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayDetail) {
    this.rootView = rootView;
    this.llPayDetail = llPayDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_coupon_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponPayBinding bind(@NonNull View rootView) {
    // Casting null would not throw and would yield a binding with null fields. This check instead
    // fails at once with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llPayDetail = (LinearLayout) rootView;

    return new PopCouponPayBinding((LinearLayout) rootView, llPayDetail);
  }
}

/*
 * Gives typed access to the eleven child views of the adapter_coupon_mine layout under a
 * ConstraintLayout root: two image views, a check box, a LinearLayout, a RelativeLayout and six
 * text views. Inflating goes through inflate, which hands the new root to bind. bind searches for
 * the eleven ids one after another and constructs the binding only when all are present. No state
 * is kept beyond the final view references, so a binding stays tied to the one root it was built
 * from.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterCouponMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCouponExpired;

  @NonNull
  public final ImageView imageViewCouponState;

  /**
   * Bound to R.id.img_select but typed as CheckBox, so its checked state is read and set through
   * the CompoundButton methods.
   */
  @NonNull
  public final CheckBox imgSelect;

  @NonNull
  public final LinearLayout layoutCouponLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView textViewCouponContent;

  @NonNull
  public final TextView textViewCouponDaole;

  @NonNull
  public final TextView textViewCouponManMoney;

  @NonNull
  public final TextView textViewCouponMoney;

  @NonNull
  public final TextView textViewCouponName;

  @NonNull
  public final TextView textViewCouponTime;

  /**
   * Private: the only caller is bind, so all twelve arguments, the root included, are known to be
   * non-null when it runs.
   */
  private AdapterCouponMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCouponExpired, @NonNull ImageView imageViewCouponState,
      @NonNull CheckBox imgSelect, @NonNull LinearLayout layoutCouponLeft,
      @NonNull RelativeLayout layoutRight, @NonNull TextView textViewCouponContent,
      @NonNull TextView textViewCouponDaole, @NonNull TextView textViewCouponManMoney,
      @NonNull TextView textViewCouponMoney, @NonNull TextView textViewCouponName,
      @NonNull TextView textViewCouponTime) {
    this.rootView = rootView;
    this.imageViewCouponExpired = imageViewCouponExpired;
    this.imageViewCouponState = imageViewCouponState;
    this.imgSelect = imgSelect;
    this.layoutCouponLeft = layoutCouponLeft;
    this.layoutRight = layoutRight;
    this.textViewCouponContent = textViewCouponContent;
    this.textViewCouponDaole = textViewCouponDaole;
    this.textViewCouponManMoney = textViewCouponManMoney;
    this.textViewCouponMoney = textViewCouponMoney;
    this.textViewCouponName = textViewCouponName;
    this.textViewCouponTime = textViewCouponTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the next step alone controls attachment. This keeps
    // the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_coupon_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order and a break skips the rest, so only the first absent view is
    // reported. For example, the message names img_select when both coupon image views exist but
    // the check box does not, even if layout_right is missing too.
    missingId: {
      id = R.id.imageView_coupon_expired;
      ImageView imageViewCouponExpired = rootView.findViewById(id);
      if (imageViewCouponExpired == null) {
        break missingId;
      }

      id = R.id.imageView_coupon_state;
      ImageView imageViewCouponState = rootView.findViewById(id);
      if (imageViewCouponState == null) {
        break missingId;
      }

      id = R.id.img_select;
      CheckBox imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_coupon_left;
      LinearLayout layoutCouponLeft = rootView.findViewById(id);
      if (layoutCouponLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.textView_coupon_content;
      TextView textViewCouponContent = rootView.findViewById(id);
      if (textViewCouponContent == null) {
        break missingId;
      }

      id = R.id.textView_coupon_daole;
      TextView textViewCouponDaole = rootView.findViewById(id);
      if (textViewCouponDaole == null) {
        break missingId;
      }

      id = R.id.textView_coupon_man_money;
      TextView textViewCouponManMoney = rootView.findViewById(id);
      if (textViewCouponManMoney == null) {
        break missingId;
      }

      id = R.id.textView_coupon_money;
      TextView textViewCouponMoney = rootView.findViewById(id);
      if (textViewCouponMoney == null) {
        break missingId;
      }

      id = R.id.textView_coupon_name;
      TextView textViewCouponName = rootView.findViewById(id);
      if (textViewCouponName == null) {
        break missingId;
      }

      id = R.id.textView_coupon_time;
      TextView textViewCouponTime = rootView.findViewById(id);
      if (textViewCouponTime == null) {
        break missingId;
      }

      // The root is cast here; a root of any type other than ConstraintLayout ends in
      // ClassCastException even if all eleven children were found.
      return new AdapterCouponMineBinding((ConstraintLayout) rootView, imageViewCouponExpired,
          imageViewCouponState, imgSelect, layoutCouponLeft, layoutRight, textViewCouponContent,
          textViewCouponDaole, textViewCouponManMoney, textViewCouponMoney, textViewCouponName,
          textViewCouponTime);
    }
    // The message carries the resource name rather than the raw integer, so the absent view can be
    // identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

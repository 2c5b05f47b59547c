/*
 * Holds typed references to the activity_coupon_list layout: a ConstraintLayout root, an EditText,
 * a MagicIndicator, a TextView and a ViewPager. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks exchange_code, magicIndicator, textView_coupon_dui and viewPager
 * in that order and throws naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textViewCouponDui;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText exchangeCode, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView textViewCouponDui, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.exchangeCode = exchangeCode;
    this.magicIndicator = magicIndicator;
    this.textViewCouponDui = textViewCouponDui;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation. attachToParent true then
    // needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break carries the failed id out of this block; later
    // ids are not checked.
    missingId: {
      id = R.id.exchange_code;
      EditText exchangeCode = rootView.findViewById(id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.textView_coupon_dui;
      TextView textViewCouponDui = rootView.findViewById(id);
      if (textViewCouponDui == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityCouponListBinding((ConstraintLayout) rootView, exchangeCode,
          magicIndicator, textViewCouponDui, viewPager);
    }
    // getResourceName maps the saved id to its package:type/entry name. A missing viewPager, for
    // example, is reported only after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home class row layout, a ConstraintLayout root containing one ImageView, a nested
 * ConstraintLayout and seven TextViews. The two inflate overloads create the view and delegate to
 * bind, which finds the nine children in a fixed order and fails on the first missing one. The
 * binding only stores references, and callers fill in and show or hide the views.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * The fields are public and final, and they are assigned only through the private constructor from
 * views that bind has already checked.
 */
public final class AdapterHomeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Unlike the root, this view is found by id under the root. It is a second ConstraintLayout, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutVipNoMian;

  @NonNull
  public final TextView textViewVipMian;

  @NonNull
  public final TextView textViewVipOldPrice;

  @NonNull
  public final TextView textViewVipPrice;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvVip;

  private AdapterHomeClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ConstraintLayout layoutVipNoMian, @NonNull TextView textViewVipMian,
      @NonNull TextView textViewVipOldPrice, @NonNull TextView textViewVipPrice,
      @NonNull TextView tvChapter, @NonNull TextView tvName, @NonNull TextView tvPerson,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutVipNoMian = layoutVipNoMian;
    this.textViewVipMian = textViewVipMian;
    this.textViewVipOldPrice = textViewVipOldPrice;
    this.textViewVipPrice = textViewVipPrice;
    this.tvChapter = tvChapter;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the inflated root. The view is then added to the parent by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each assignment to id comes right before its lookup, so the reported id always belongs to
    // the lookup that failed. If textView_vip_price and tv_vip are both absent, the message names
    // textView_vip_price.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_vip_no_mian;
      // findViewById returns whatever view type the call site expects. A view with this id that is
      // not a ConstraintLayout therefore throws ClassCastException here rather than leading to the
      // null branch.
      ConstraintLayout layoutVipNoMian = rootView.findViewById(id);
      if (layoutVipNoMian == null) {
        break missingId;
      }

      id = R.id.textView_vip_mian;
      TextView textViewVipMian = rootView.findViewById(id);
      if (textViewVipMian == null) {
        break missingId;
      }

      id = R.id.textView_vip_old_price;
      TextView textViewVipOldPrice = rootView.findViewById(id);
      if (textViewVipOldPrice == null) {
        break missingId;
      }

      id = R.id.textView_vip_price;
      TextView textViewVipPrice = rootView.findViewById(id);
      if (textViewVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new AdapterHomeClassBinding((ConstraintLayout) rootView, imgBg, layoutVipNoMian,
          textViewVipMian, textViewVipOldPrice, textViewVipPrice, tvChapter, tvName, tvPerson,
          tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved only on failure, so a successful bind never does this lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

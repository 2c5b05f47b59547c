/*
 * Wraps one inflated adapter_recruit_home item so callers reach its company image and seven text
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which can also be called alone on a view that is already inflated. bind checks every
 * required child in a fixed order and builds the instance only when all eight are found. getRoot
 * returns the root typed as ConstraintLayout, so the layout's top-level element must be one.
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

public final class AdapterRecruitHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabelExperience;

  @NonNull
  public final TextView tvLabelIndustry;

  @NonNull
  public final TextView tvLabelLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkWay;

  private AdapterRecruitHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompany, @NonNull TextView tvCompany,
      @NonNull TextView tvLabelExperience, @NonNull TextView tvLabelIndustry,
      @NonNull TextView tvLabelLocation, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkWay) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.tvCompany = tvCompany;
    this.tvLabelExperience = tvLabelExperience;
    this.tvLabelIndustry = tvLabelIndustry;
    this.tvLabelLocation = tvLabelLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWorkWay = tvWorkWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecruitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecruitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item's own root rather than the
    // parent. The parent is still passed so the root gets layout params suited to it, and
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.adapter_recruit_home, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, because
    // addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecruitHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this block
    // with id still naming that view. For example, if tv_price is absent, five lookups succeed and
    // id ends as R.id.tv_price.
    missingId: {
      id = R.id.img_company;
      ImageView imgCompany = rootView.findViewById(id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_label_experience;
      TextView tvLabelExperience = rootView.findViewById(id);
      if (tvLabelExperience == null) {
        break missingId;
      }

      id = R.id.tv_label_industry;
      TextView tvLabelIndustry = rootView.findViewById(id);
      if (tvLabelIndustry == null) {
        break missingId;
      }

      id = R.id.tv_label_location;
      TextView tvLabelLocation = rootView.findViewById(id);
      if (tvLabelLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_workWay;
      TextView tvWorkWay = rootView.findViewById(id);
      if (tvWorkWay == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterRecruitHomeBinding((ConstraintLayout) rootView, imgCompany, tvCompany,
          tvLabelExperience, tvLabelIndustry, tvLabelLocation, tvPrice, tvTitle, tvWorkWay);
    }
    // getResourceName gives the package:type/entry name of the ID left by the failed lookup, so
    // the message identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

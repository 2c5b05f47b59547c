/*
 * Binds the activity_about_us layout, whose root is a RelativeLayout, to nine typed references.
 * inflate builds the tree from R.layout.activity_about_us and hands its root to bind. bind
 * resolves each id in turn and builds an instance only when all nine are present. A missing id
 * makes bind throw a NullPointerException naming that id. The binding holds only these final
 * references and does no work on the views itself.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layoutAboutUsTop is a LinearLayout, and layoutPhoto is an ImageView despite sharing the layout
   * prefix, so the views under those ids must match these types.
   */
  @NonNull
  public final LinearLayout layoutAboutUsTop;

  @NonNull
  public final ImageView layoutPhoto;

  /**
   * The five fields from textMian to textService are RelativeLayout references. bind assigns each
   * found view to a RelativeLayout variable, so a TextView under one of those ids would throw a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout textMian;

  @NonNull
  public final RelativeLayout textPayment;

  @NonNull
  public final RelativeLayout textPrivacy;

  @NonNull
  public final RelativeLayout textProduct;

  @NonNull
  public final RelativeLayout textService;

  /**
   * The only two TextView references in this binding, resolved last in bind.
   */
  @NonNull
  public final TextView textViewAboutUsCheckoutUpgrade;

  @NonNull
  public final TextView textViewAboutUsVersion;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAboutUsTop, @NonNull ImageView layoutPhoto,
      @NonNull RelativeLayout textMian, @NonNull RelativeLayout textPayment,
      @NonNull RelativeLayout textPrivacy, @NonNull RelativeLayout textProduct,
      @NonNull RelativeLayout textService, @NonNull TextView textViewAboutUsCheckoutUpgrade,
      @NonNull TextView textViewAboutUsVersion) {
    this.rootView = rootView;
    this.layoutAboutUsTop = layoutAboutUsTop;
    this.layoutPhoto = layoutPhoto;
    this.textMian = textMian;
    this.textPayment = textPayment;
    this.textPrivacy = textPrivacy;
    this.textProduct = textProduct;
    this.textService = textService;
    this.textViewAboutUsCheckoutUpgrade = textViewAboutUsCheckoutUpgrade;
    this.textViewAboutUsVersion = textViewAboutUsVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation, so the root, not the parent, reaches bind. A
    // true attachToParent with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups go in field order from layout_about_us_top to textView_about_us_version. When
    // several ids are missing, only the earliest in that order is named.
    missingId: {
      id = R.id.layout_about_us_top;
      LinearLayout layoutAboutUsTop = rootView.findViewById(id);
      if (layoutAboutUsTop == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ImageView layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.text_mian;
      RelativeLayout textMian = rootView.findViewById(id);
      if (textMian == null) {
        break missingId;
      }

      id = R.id.text_payment;
      RelativeLayout textPayment = rootView.findViewById(id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      RelativeLayout textPrivacy = rootView.findViewById(id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_product;
      RelativeLayout textProduct = rootView.findViewById(id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_service;
      RelativeLayout textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.textView_about_us_checkout_upgrade;
      TextView textViewAboutUsCheckoutUpgrade = rootView.findViewById(id);
      if (textViewAboutUsCheckoutUpgrade == null) {
        break missingId;
      }

      id = R.id.textView_about_us_version;
      TextView textViewAboutUsVersion = rootView.findViewById(id);
      if (textViewAboutUsVersion == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The RelativeLayout cast of the root is done
      // here, after every child has been found.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, layoutAboutUsTop, layoutPhoto,
          textMian, textPayment, textPrivacy, textProduct, textService,
          textViewAboutUsCheckoutUpgrade, textViewAboutUsVersion);
    }
    // getResourceName gives the readable package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

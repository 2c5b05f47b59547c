/*
 * Binds the home class-area item layout: a LinearLayout root with an ImageView and a TextView
 * found by id, plus llHomeCertificate, which refers to the root itself. The inflate methods create
 * the view and pass it to bind, which checks the two children and builds the instance.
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

public final class AdapterHomeClassAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewHomeClassArea;

  /**
   * This field holds the same object that getRoot returns. Changing visibility or padding through
   * either reference affects the same view.
   */
  @NonNull
  public final LinearLayout llHomeCertificate;

  @NonNull
  public final TextView textViewHomeClassArea;

  private AdapterHomeClassAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewHomeClassArea, @NonNull LinearLayout llHomeCertificate,
      @NonNull TextView textViewHomeClassArea) {
    this.rootView = rootView;
    this.imageViewHomeClassArea = imageViewHomeClassArea;
    this.llHomeCertificate = llHomeCertificate;
    this.textViewHomeClassArea = textViewHomeClassArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeClassAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeClassAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout parameters. Attachment is done by the
    // addView below when requested.
    View root = inflater.inflate(R.layout.adapter_home_class_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only two ids are searched here. If both are missing, the image id is reported because it is
    // checked first.
    missingId: {
      id = R.id.imageView_home_class_area;
      ImageView imageViewHomeClassArea = rootView.findViewById(id);
      if (imageViewHomeClassArea == null) {
        break missingId;
      }

      // The root layout itself is the certificate layout.
      LinearLayout llHomeCertificate = (LinearLayout) rootView;

      // The root has already been cast above, so a root that is not a LinearLayout throws
      // ClassCastException before this lookup runs.
      id = R.id.textView_home_class_area;
      TextView textViewHomeClassArea = rootView.findViewById(id);
      if (textViewHomeClassArea == null) {
        break missingId;
      }

      return new AdapterHomeClassAreaBinding((LinearLayout) rootView, imageViewHomeClassArea,
          llHomeCertificate, textViewHomeClassArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

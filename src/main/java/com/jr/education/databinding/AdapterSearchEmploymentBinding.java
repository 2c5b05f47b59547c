/*
 * Gives typed access to one adapter_search_employment item: a company image and six text views
 * inside a ConstraintLayout root. inflate creates the view from that resource and delegates to
 * bind, which resolves the children by ID in field order. bind builds the instance only when all
 * are present and otherwise throws with the missing ID's name. Unlike AdapterRecruitHomeBinding,
 * it looks up tv_location and has no work-way view.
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

public final class AdapterSearchEmploymentBinding implements ViewBinding {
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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterSearchEmploymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompany, @NonNull TextView tvCompany,
      @NonNull TextView tvLabelExperience, @NonNull TextView tvLabelIndustry,
      @NonNull TextView tvLocation, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.tvCompany = tvCompany;
    this.tvLabelExperience = tvLabelExperience;
    this.tvLabelIndustry = tvLabelIndustry;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchEmploymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the item itself and parent only informs its layout
    // params. A true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.adapter_search_employment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchEmploymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out here with id naming that child; a found view of the wrong
    // type fails instead with ClassCastException at its assignment.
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

      // This item's location text uses the tv_location ID, not tv_label_location, so a layout
      // offering only the latter fails at this lookup.
      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // at this cast.
      return new AdapterSearchEmploymentBinding((ConstraintLayout) rootView, imgCompany, tvCompany,
          tvLabelExperience, tvLabelIndustry, tvLocation, tvPrice, tvTitle);
    }
    // The ID of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

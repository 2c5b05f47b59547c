/*
 * Binds one adapter_update_plan item, a LinearLayout root holding an AddAndSubView, an image and
 * three text views. Both inflate overloads create the item and call bind. Bind resolves the five
 * children by ID in a fixed order and throws, naming the first one that is missing. Only a full
 * set of views yields a binding.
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
import com.jr.education.view.AddAndSubView;

public final class AdapterUpdatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds whatever AddAndSubView instance the layout created under R.id.addview; bind stores it
   * without calling any of its methods.
   */
  @NonNull
  public final AddAndSubView addview;

  @NonNull
  public final ImageView imgUpdatePlanCurriculumImgUrl;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  private AdapterUpdatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull AddAndSubView addview, @NonNull ImageView imgUpdatePlanCurriculumImgUrl,
      @NonNull TextView tvChapter, @NonNull TextView tvDays, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addview = addview;
    this.imgUpdatePlanCurriculumImgUrl = imgUpdatePlanCurriculumImgUrl;
    this.tvChapter = tvChapter;
    this.tvDays = tvDays;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUpdatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUpdatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the LinearLayout item; the optional parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.adapter_update_plan, parent, false);
    // When true, the item is added to parent here, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUpdatePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // addview is checked first, so a layout lacking it fails with that name even if the image
      // and text views are present.
      id = R.id.addview;
      AddAndSubView addview = rootView.findViewById(id);
      if (addview == null) {
        break missingId;
      }

      // The found view is cast to the assigned type, so an element with this ID that is not an
      // ImageView throws a ClassCastException instead of reaching the null check.
      id = R.id.img_update_plan_curriculumImgUrl;
      ImageView imgUpdatePlanCurriculumImgUrl = rootView.findViewById(id);
      if (imgUpdatePlanCurriculumImgUrl == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new AdapterUpdatePlanBinding((LinearLayout) rootView, addview,
          imgUpdatePlanCurriculumImgUrl, tvChapter, tvDays, tvName);
    }
    // Reached only after a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

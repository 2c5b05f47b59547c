/*
 * Holds direct references to the children of one adapter_trophy item: an image, a nested
 * RelativeLayout and four text views under a RelativeLayout root. Inflate creates the item and
 * passes it to bind. Bind resolves all six children by ID in order and throws on the first one
 * that is missing, so a returned binding always has every field set.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterTrophyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * A child RelativeLayout found by ID; it is a separate view from the private root, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout layoutCurriculunPlanImg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  private AdapterTrophyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull RelativeLayout layoutCurriculunPlanImg, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutCurriculunPlanImg = layoutCurriculunPlanImg;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root, not the parent, is handed to bind; the parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.adapter_trophy, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrophyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The generic result of findViewById is cast to RelativeLayout on assignment, so an element
      // with this ID of another type throws a ClassCastException rather than counting as missing.
      id = R.id.layout_curriculun_plan_img;
      RelativeLayout layoutCurriculunPlanImg = rootView.findViewById(id);
      if (layoutCurriculunPlanImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws a ClassCastException.
      return new AdapterTrophyBinding((RelativeLayout) rootView, imgBg, layoutCurriculunPlanImg,
          tvNumber, tvStatus, tvStudy, tvTitle);
    }
    // Builds the error message from the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

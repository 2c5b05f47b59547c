/*
 * Binds the home training row layout, a ConstraintLayout root with one ImageView and six
 * TextViews. Either inflate overload creates the view and passes it to bind, which finds the seven
 * children in a fixed order. It returns a binding holding them all, or throws naming the first one
 * missing.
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
 * All fields are non-null and final and are assigned only in the private constructor that bind
 * calls.
 */
public final class AdapterHomeTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvVipFree;

  private AdapterHomeTrainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvChapter, @NonNull TextView tvFree, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvChapter = tvChapter;
    this.tvFree = tvFree;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters but is not attached here. The addView below
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup and left unchanged by the break. If img_bg exists but
    // tv_chapter does not, the exception names tv_chapter, and the later views are never searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      id = R.id.tv_vip_free;
      TextView tvVipFree = rootView.findViewById(id);
      if (tvVipFree == null) {
        break missingId;
      }

      // The root is cast only when all seven lookups returned non-null. A root of another type
      // throws ClassCastException here.
      return new AdapterHomeTrainBinding((ConstraintLayout) rootView, imgBg, tvChapter, tvFree,
          tvLocation, tvName, tvPerson, tvVipFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

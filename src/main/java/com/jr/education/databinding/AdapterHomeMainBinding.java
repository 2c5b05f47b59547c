/*
 * Binds the home main row layout: a ConstraintLayout root with one ImageView, one LinearLayout and
 * six TextViews. Views come from either inflate overload or from an existing view passed to bind.
 * Bind finds all eight children in a fixed order and either returns a complete binding or throws,
 * naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * The constructor is private, so bind is the only way to build this class. Each field therefore
 * refers to a child that has been confirmed present.
 */
public final class AdapterHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutLabel;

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

  private AdapterHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutLabel, @NonNull TextView tvChapter, @NonNull TextView tvFree,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPerson,
      @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutLabel = layoutLabel;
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
  public static AdapterHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting the parent
    // supply layout parameters. Attachment is the job of the following check.
    View root = inflater.inflate(R.layout.adapter_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in the order listed and stop at the first null. With tv_location and tv_vip_free
    // both absent, the message names tv_location because that lookup is reached earlier.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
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

      // After all eight lookups succeed, the root is cast. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterHomeMainBinding((ConstraintLayout) rootView, imgBg, layoutLabel, tvChapter,
          tvFree, tvLocation, tvName, tvPerson, tvVipFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the fixed prefix with the resource name of the id held when the
    // block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

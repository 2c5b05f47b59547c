/*
 * Holds direct references to the views of the adapter_home_train_white_bg layout: its
 * ConstraintLayout root, one ImageView and six TextViews. Callers either inflate the layout
 * through an inflate overload, which hands the new root to bind, or pass an already inflated root
 * to bind themselves. bind resolves each view by id and builds an instance only when all seven are
 * found. After that the object keeps nothing beyond these final references.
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

public final class AdapterHomeTrainWhiteBgBinding implements ViewBinding {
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

  private AdapterHomeTrainWhiteBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull TextView tvChapter, @NonNull TextView tvFree,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPerson,
      @NonNull TextView tvVipFree) {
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
  public static AdapterHomeTrainWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTrainWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent; the parent still supplies layout params. Attaching is done separately below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_train_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTrainWhiteBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id behind. With
    // img_bg present and tv_chapter absent, id ends as R.id.tv_chapter and no later view is looked
    // up.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child view was found.
      return new AdapterHomeTrainWhiteBgBinding((ConstraintLayout) rootView, imgBg, tvChapter,
          tvFree, tvLocation, tvName, tvPerson, tvVipFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one adapter_study_percentage item whose root is a ConstraintLayout, keeping references to
 * its image, label container, progress bar and five text views. Inflate creates the item and hands
 * it to bind. Bind casts the root, then looks up the other eight children by ID in a fixed order.
 * It builds the binding only if all eight are found, and otherwise throws naming the first one
 * that is missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterStudyPercentageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind sets it from the root itself rather than from a child
   * lookup, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clStudyMain;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStudy;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as clStudyMain.
   */
  private AdapterStudyPercentageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudyMain, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutLabel, @NonNull ProgressBar progress, @NonNull TextView tvAddress,
      @NonNull TextView tvDay, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.clStudyMain = clStudyMain;
    this.imgBg = imgBg;
    this.layoutLabel = layoutLabel;
    this.progress = progress;
    this.tvAddress = tvAddress;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the item's ConstraintLayout, which bind
    // expects; the optional parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.adapter_study_percentage, parent, false);
    // A null parent together with a true attachToParent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyPercentageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once. This field needs no ID check because it cannot be missing.
      ConstraintLayout clStudyMain = (ConstraintLayout) rootView;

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

      // Each found view stays in a local variable until the constructor call, so nothing is built
      // if a later lookup fails.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      return new AdapterStudyPercentageBinding((ConstraintLayout) rootView, clStudyMain, imgBg,
          layoutLabel, progress, tvAddress, tvDay, tvName, tvRate, tvStudy);
    }
    // Reached only through a break. At that point id holds the first ID in lookup order that had
    // no view, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

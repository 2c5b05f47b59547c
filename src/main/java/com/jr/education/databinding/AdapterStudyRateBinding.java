/*
 * Binds one adapter_study_rate item. Bind takes the ConstraintLayout root as both rootView and
 * clStudyMain, then resolves an image, a progress bar and four text views by ID. Both inflate
 * overloads inflate the item and then delegate to bind. Any missing child stops construction and
 * raises an exception naming that child's resource.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterStudyRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clStudyMain;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStudy;

  private AdapterStudyRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudyMain, @NonNull ImageView imgBg,
      @NonNull ProgressBar progress, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.clStudyMain = clStudyMain;
    this.imgBg = imgBg;
    this.progress = progress;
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
  public static AdapterStudyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root. When attachToParent is true, the item is added
    // to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.adapter_study_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws a ClassCastException before
      // any child is looked up.
      ConstraintLayout clStudyMain = (ConstraintLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // If img_bg exists but progress does not, the block breaks here with id set to
      // R.id.progress, and the later views are never searched.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      // This cast repeats the one above on the same object, so it cannot fail once this point is
      // reached.
      return new AdapterStudyRateBinding((ConstraintLayout) rootView, clStudyMain, imgBg, progress,
          tvDay, tvName, tvRate, tvStudy);
    }
    // getResourceName converts the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

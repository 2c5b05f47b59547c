/*
 * Wraps the activity_exam_filtrate layout: inflate produces the view tree and bind turns it into
 * an object holding the root RelativeLayout and two child views found by id. bind either returns a
 * complete binding or throws for the first view it cannot find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.MyRatingBar;

public final class ActivityExamFiltrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRatingBar myRatingBar;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityExamFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRatingBar myRatingBar, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.myRatingBar = myRatingBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation; the root is added manually when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityExamFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // my_rating_bar is checked before top_layout, so if both are absent the exception names
    // my_rating_bar; if only top_layout is absent, id holds its id when the block is left.
    missingId: {
      id = R.id.my_rating_bar;
      MyRatingBar myRatingBar = rootView.findViewById(id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityExamFiltrateBinding((RelativeLayout) rootView, myRatingBar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

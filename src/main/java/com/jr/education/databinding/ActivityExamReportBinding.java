/*
 * Wraps the activity_exam_report layout, holding its root RelativeLayout and four views found by
 * id: two LinearLayouts, a MyRatingBar and a RecyclerView. inflate builds the tree and delegates
 * to bind, which checks each id in turn and either constructs the binding with all four non-null
 * references or throws, naming the first absent view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.MyRatingBar;

public final class ActivityExamReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyRatingBar myRatingBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityExamReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MyRatingBar myRatingBar,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.myRatingBar = myRatingBar;
    this.recyclerview = recyclerview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run bottom_layout, my_rating_bar, recyclerview, top_layout; the first null one ends
    // the block with id still set, so if both recyclerview and top_layout are absent the message
    // names recyclerview.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.my_rating_bar;
      MyRatingBar myRatingBar = rootView.findViewById(id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityExamReportBinding((RelativeLayout) rootView, bottomLayout, myRatingBar,
          recyclerview, topLayout);
    }
    // The resolved name has the form package:id/entry, ending in :id/recyclerview for the case
    // above; throwing here makes a layout that lacks a required view fail at bind time rather than
    // at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

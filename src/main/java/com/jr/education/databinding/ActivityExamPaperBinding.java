/*
 * Wraps the activity_exam_paper layout: inflate builds the view tree and hands its root to bind,
 * which returns an object holding the root RelativeLayout, a LinearLayout and a ViewPager found by
 * id, or throws for the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;

public final class ActivityExamPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ViewPager examPaper;

  private ActivityExamPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ViewPager examPaper) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.examPaper = examPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is this layout's root, not
   * parent; attaching is done afterwards by addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exam_paper;
      ViewPager examPaper = rootView.findViewById(id);
      if (examPaper == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than the missing-view NullPointerException.
      return new ActivityExamPaperBinding((RelativeLayout) rootView, bottomLayout, examPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

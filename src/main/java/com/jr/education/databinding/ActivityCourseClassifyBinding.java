/*
 * Inflates or wraps the activity_course_classify layout and exposes its root RelativeLayout plus
 * twelve child views as final, non-null fields, so callers reach them without further lookups.
 * Control runs from the one-argument inflate to the three-argument inflate, which inflates the
 * layout and hands its root to bind. bind looks up every child by id and either builds the object
 * through the private constructor or throws, naming the first view it cannot find. An instance
 * holds no state beyond these view references, all fixed at construction.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.LablesView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once in the private constructor, so a binding can only be obtained
 * through inflate or bind, and only after all lookups have succeeded.
 */
public final class ActivityCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgCourseEmpty;

  @NonNull
  public final LablesView lablesViewCourseClassifyTitle;

  @NonNull
  public final RelativeLayout layoutCourseClassify1;

  @NonNull
  public final LinearLayout layoutCourseClassifyBackground;

  @NonNull
  public final LinearLayout layoutCourseClassifyLeft;

  @NonNull
  public final LinearLayout layoutCourseClassifyType;

  @NonNull
  public final RecyclerView recyclerViewCourseClassify;

  @NonNull
  public final RecyclerView recyclerViewCourseClassifyType;

  @NonNull
  public final RecyclerView recyclerviewContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewCourseClassify2;

  @NonNull
  public final TextView textViewCourseClassifyMore;

  private ActivityCourseClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgCourseEmpty, @NonNull LablesView lablesViewCourseClassifyTitle,
      @NonNull RelativeLayout layoutCourseClassify1,
      @NonNull LinearLayout layoutCourseClassifyBackground,
      @NonNull LinearLayout layoutCourseClassifyLeft, @NonNull LinearLayout layoutCourseClassifyType,
      @NonNull RecyclerView recyclerViewCourseClassify,
      @NonNull RecyclerView recyclerViewCourseClassifyType,
      @NonNull RecyclerView recyclerviewContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewCourseClassify2, @NonNull TextView textViewCourseClassifyMore) {
    this.rootView = rootView;
    this.imgCourseEmpty = imgCourseEmpty;
    this.lablesViewCourseClassifyTitle = lablesViewCourseClassifyTitle;
    this.layoutCourseClassify1 = layoutCourseClassify1;
    this.layoutCourseClassifyBackground = layoutCourseClassifyBackground;
    this.layoutCourseClassifyLeft = layoutCourseClassifyLeft;
    this.layoutCourseClassifyType = layoutCourseClassifyType;
    this.recyclerViewCourseClassify = recyclerViewCourseClassify;
    this.recyclerViewCourseClassifyType = recyclerViewCourseClassifyType;
    this.recyclerviewContent = recyclerviewContent;
    this.refreshLayout = refreshLayout;
    this.textViewCourseClassify2 = textViewCourseClassify2;
    this.textViewCourseClassifyMore = textViewCourseClassifyMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false while still passing parent lets the inflater build layout
   * params from parent yet return the layout's own root rather than parent; the view is then added
   * by hand. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. findViewById searches rootView and its descendants;
   * a view found under the right id but of another class fails with ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityCourseClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: the success path returns from inside it, so reaching the code after it means
    // a break fired and id still holds the failing lookup's id.
    missingId: {
      id = R.id.img_course_empty;
      LinearLayout imgCourseEmpty = rootView.findViewById(id);
      if (imgCourseEmpty == null) {
        break missingId;
      }

      id = R.id.lablesView_course_classify_title;
      LablesView lablesViewCourseClassifyTitle = rootView.findViewById(id);
      if (lablesViewCourseClassifyTitle == null) {
        break missingId;
      }

      id = R.id.layout_course_classify_1;
      RelativeLayout layoutCourseClassify1 = rootView.findViewById(id);
      if (layoutCourseClassify1 == null) {
        break missingId;
      }

      id = R.id.layout_course_classify_background;
      LinearLayout layoutCourseClassifyBackground = rootView.findViewById(id);
      if (layoutCourseClassifyBackground == null) {
        break missingId;
      }

      id = R.id.layout_course_classify_left;
      LinearLayout layoutCourseClassifyLeft = rootView.findViewById(id);
      if (layoutCourseClassifyLeft == null) {
        break missingId;
      }

      id = R.id.layout_course_classify_type;
      LinearLayout layoutCourseClassifyType = rootView.findViewById(id);
      if (layoutCourseClassifyType == null) {
        break missingId;
      }

      id = R.id.recyclerView_course_classify;
      RecyclerView recyclerViewCourseClassify = rootView.findViewById(id);
      if (recyclerViewCourseClassify == null) {
        break missingId;
      }

      id = R.id.recyclerView_course_classify_type;
      RecyclerView recyclerViewCourseClassifyType = rootView.findViewById(id);
      if (recyclerViewCourseClassifyType == null) {
        break missingId;
      }

      id = R.id.recyclerview_content;
      RecyclerView recyclerviewContent = rootView.findViewById(id);
      if (recyclerviewContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_course_classify_2;
      TextView textViewCourseClassify2 = rootView.findViewById(id);
      if (textViewCourseClassify2 == null) {
        break missingId;
      }

      id = R.id.textView_course_classify_more;
      TextView textViewCourseClassifyMore = rootView.findViewById(id);
      if (textViewCourseClassifyMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityCourseClassifyBinding((RelativeLayout) rootView, imgCourseEmpty,
          lablesViewCourseClassifyTitle, layoutCourseClassify1, layoutCourseClassifyBackground,
          layoutCourseClassifyLeft, layoutCourseClassifyType, recyclerViewCourseClassify,
          recyclerViewCourseClassifyType, recyclerviewContent, refreshLayout,
          textViewCourseClassify2, textViewCourseClassifyMore);
    }
    // getResourceName yields the full package:type/entry name; with img_course_empty absent,
    // checking stops at the first lookup and the message ends in :id/img_course_empty, even if
    // later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_course_classify layout: a LinearLayout root with two RecyclerViews and a
 * SmartRefreshLayout. inflate produces the root and hands it to bind. bind fetches the three
 * children in order and stores them in final public fields through the private constructor, or
 * throws naming the first ID not present.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewContent;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActCourseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewContent, @NonNull RecyclerView recyclerviewType,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerviewContent = recyclerviewContent;
    this.recyclerviewType = recyclerviewType;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is this layout's root. parent must
    // be non-null if attachToParent is true, because of the addView below.
    View root = inflater.inflate(R.layout.act_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseClassifyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is updated before each findViewById, so whichever lookup breaks leaves its own ID behind
    // for the message.
    missingId: {
      id = R.id.recyclerview_content;
      RecyclerView recyclerviewContent = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewContent == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // recyclerviewContent and recyclerviewType share a type, so their order here must match the
      // constructor's, or the fields would be crossed without a compile error.
      return new ActCourseClassifyBinding((LinearLayout) rootView, recyclerviewContent,
          recyclerviewType, refreshLayout);
    }
    // For example, a layout lacking only refreshLayout passes the first two checks and fails here
    // with the resource name of refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the adapter_course_classify_type layout so callers reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and then hands it to bind, or from bind on a root that is already inflated. bind finds each
 * required child by id and throws if one is absent, so a returned instance has every field set.
 * The root view also serves as clMain, so both references point at the same ConstraintLayout.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterCourseClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewFlag;

  private AdapterCourseClassifyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvContent, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvContent = tvContent;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params but leaves attaching to the
    // explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_course_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseClassifyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check is reached.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      return new AdapterCourseClassifyTypeBinding((ConstraintLayout) rootView, clMain, tvContent,
          viewFlag);
    }
    // Reached only through a break, and reports the resource name of the id stored last; for
    // example, if tv_content is found but view_flag is not, id holds R.id.view_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_course_classify_type_new layout, whose ConstraintLayout root is exposed both
 * as the root and as clMain, plus one required text child. inflate builds the view tree and hands
 * it to bind, which is the only place that checks whether the child exists.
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

public final class AdapterCourseClassifyTypeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvContent;

  private AdapterCourseClassifyTypeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseClassifyTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params from a container until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseClassifyTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course_classify_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseClassifyTypeNewBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before tv_content is checked.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id = R.id.tv_content;
    TextView tvContent = rootView.findViewById(id);
    // A missing tv_content throws at once with its resource name, so a returned binding never
    // holds a null tvContent.
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCourseClassifyTypeNewBinding((ConstraintLayout) rootView, clMain, tvContent);
  }
}

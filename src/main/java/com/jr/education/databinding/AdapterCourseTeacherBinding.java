/*
 * Holds the views of the adapter_course_teacher layout: a RelativeLayout root with a
 * CircleImageView header image from the app's own view package and two teacher text views. inflate
 * builds the tree and hands it to bind. bind finds the three children in turn and throws a
 * NullPointerException naming the first missing id. Because bind either returns a complete binding
 * or throws, callers can use every field without null checks.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

public final class AdapterCourseTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id img_header must belong to a CircleImageView in the layout; any other view type fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  private AdapterCourseTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the container's layout params without adding it.
    // Adding happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_course_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new AdapterCourseTeacherBinding((RelativeLayout) rootView, imgHeader, tvTeacherName,
          tvTeacherTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one adapter_special_courses_class row. Bind finds the five child views by ID under a
 * RelativeLayout root and stores them in final public fields. Both inflate overloads create the
 * row first and then delegate to bind. A binding is built only when all five views exist;
 * otherwise bind throws with the name of the first missing ID.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterSpecialCoursesClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvTrailers;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private AdapterSpecialCoursesClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLock, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNumber, @NonNull TextView tvClassTitle,
      @NonNull TextView tvTrailers) {
    this.rootView = rootView;
    this.imageViewLock = imageViewLock;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
    this.tvClassTitle = tvClassTitle;
    this.tvTrailers = tvTrailers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialCoursesClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root element's layout_* attributes unused; the
    // three-argument form with a container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialCoursesClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself. The parent, if given, only
    // provides LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_special_courses_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialCoursesClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the row satisfies the check.
      id = R.id.imageView_lock;
      ImageView imageViewLock = rootView.findViewById(id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_number;
      TextView tvClassNumber = rootView.findViewById(id);
      if (tvClassNumber == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_trailers;
      TextView tvTrailers = rootView.findViewById(id);
      if (tvTrailers == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a root of another type makes this cast throw a
      // ClassCastException.
      return new AdapterSpecialCoursesClassBinding((RelativeLayout) rootView, imageViewLock,
          tvClassName, tvClassNumber, tvClassTitle, tvTrailers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, for example
    // text ending in id/tv_class_title when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

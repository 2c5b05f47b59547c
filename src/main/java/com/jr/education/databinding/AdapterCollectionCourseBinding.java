/*
 * Gives typed access to the image and four text views of the adapter_collection_course layout. The
 * two inflate overloads inflate the layout, optionally attach it, and pass its root to bind. bind
 * finds the five children in a fixed order and only then invokes the private constructor, so every
 * stored field refers to a view that existed. When a child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterCollectionCourseBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCollectionCourse;

  @NonNull
  public final TextView textViewCollectionCourseBuy;

  @NonNull
  public final TextView textViewCollectionCourseMoney;

  @NonNull
  public final TextView textViewCollectionCourseName;

  @NonNull
  public final TextView textViewCollectionCourseNum;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private AdapterCollectionCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCollectionCourse, @NonNull TextView textViewCollectionCourseBuy,
      @NonNull TextView textViewCollectionCourseMoney,
      @NonNull TextView textViewCollectionCourseName,
      @NonNull TextView textViewCollectionCourseNum) {
    this.rootView = rootView;
    this.imageViewCollectionCourse = imageViewCollectionCourse;
    this.textViewCollectionCourseBuy = textViewCollectionCourseBuy;
    this.textViewCollectionCourseMoney = textViewCollectionCourseMoney;
    this.textViewCollectionCourseName = textViewCollectionCourseName;
    this.textViewCollectionCourseNum = textViewCollectionCourseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToRoot stays false. The root is added by
    // the addView below only when attachToParent is true, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.adapter_collection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if imageView_collection_course, textView_collection_course_buy and
    // textView_collection_course_money exist but textView_collection_course_name does not, the
    // fourth check breaks with id set to R.id.textView_collection_course_name.
    missingId: {
      id = R.id.imageView_collection_course;
      ImageView imageViewCollectionCourse = rootView.findViewById(id);
      if (imageViewCollectionCourse == null) {
        break missingId;
      }

      id = R.id.textView_collection_course_buy;
      TextView textViewCollectionCourseBuy = rootView.findViewById(id);
      if (textViewCollectionCourseBuy == null) {
        break missingId;
      }

      id = R.id.textView_collection_course_money;
      TextView textViewCollectionCourseMoney = rootView.findViewById(id);
      if (textViewCollectionCourseMoney == null) {
        break missingId;
      }

      id = R.id.textView_collection_course_name;
      TextView textViewCollectionCourseName = rootView.findViewById(id);
      if (textViewCollectionCourseName == null) {
        break missingId;
      }

      id = R.id.textView_collection_course_num;
      TextView textViewCollectionCourseNum = rootView.findViewById(id);
      if (textViewCollectionCourseNum == null) {
        break missingId;
      }

      return new AdapterCollectionCourseBinding((ConstraintLayout) rootView,
          imageViewCollectionCourse, textViewCollectionCourseBuy, textViewCollectionCourseMoney,
          textViewCollectionCourseName, textViewCollectionCourseNum);
    }
    // This runs only after a break; a successful pass returns from inside the block and never gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten required children of the adapter_course_series_catalog layout. The
 * root is a ConstraintLayout, and the children include a com.lihang ShadowLayout along with images
 * and text views. Instances come from inflate, which creates the tree and hands it to bind, or
 * from bind called directly on an existing root. bind looks up each child in a fixed order and
 * stops at the first one that is absent, so a binding is either fully filled or never created.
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
import com.lihang.ShadowLayout;

public final class AdapterCourseSeriesCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClassBg;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as ShadowLayout, so the view with this id must be that class or a subclass; otherwise
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout myMajorLayout;

  @NonNull
  public final TextView tvClassDes;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassPerson;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  private AdapterCourseSeriesCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClassBg, @NonNull ImageView imgIcon,
      @NonNull ShadowLayout myMajorLayout, @NonNull TextView tvClassDes,
      @NonNull TextView tvClassName, @NonNull TextView tvClassPerson, @NonNull TextView tvDes,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.imgClassBg = imgClassBg;
    this.imgIcon = imgIcon;
    this.myMajorLayout = myMajorLayout;
    this.tvClassDes = tvClassDes;
    this.tvClassName = tvClassName;
    this.tvClassPerson = tvClassPerson;
    this.tvDes = tvDes;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseSeriesCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseSeriesCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is still detached here. Attaching it afterwards keeps the return value the
    // root rather than the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.adapter_course_series_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseSeriesCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids. When several ids are absent, the error
      // names the earliest one; for example, img_icon is reported before tv_title.
      id = R.id.img_class_bg;
      ImageView imgClassBg = rootView.findViewById(id);
      if (imgClassBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.my_major_layout;
      ShadowLayout myMajorLayout = rootView.findViewById(id);
      if (myMajorLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_des;
      TextView tvClassDes = rootView.findViewById(id);
      if (tvClassDes == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_person;
      TextView tvClassPerson = rootView.findViewById(id);
      if (tvClassPerson == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten children have been found.
      return new AdapterCourseSeriesCatalogBinding((ConstraintLayout) rootView, imgClassBg, imgIcon,
          myMajorLayout, tvClassDes, tvClassName, tvClassPerson, tvDes, tvNumber, tvTitle, tvTry);
    }
    // id still holds the value set just before the lookup that failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

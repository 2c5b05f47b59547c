/*
 * Binds the adapter_search_course_nopadding item layout, which must hold the same eight child IDs
 * and types that AdapterSearchCourseBinding expects: img_bg, layout_label and six text views under
 * a ConstraintLayout root. inflate loads that resource and passes the result to bind, and bind can
 * also be called on an already inflated view. Either way an instance exists only after every child
 * is found, and getRoot returns the root for use as the item view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterSearchCourseNopaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvVipFree;

  private AdapterSearchCourseNopaddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull LinearLayout layoutLabel, @NonNull TextView tvChapter,
      @NonNull TextView tvFree, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPerson, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutLabel = layoutLabel;
    this.tvChapter = tvChapter;
    this.tvFree = tvFree;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchCourseNopaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchCourseNopaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so it returns this item's root, not the parent;
    // parent is passed only to shape the root's layout params.
    View root = inflater.inflate(R.layout.adapter_search_course_nopadding, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchCourseNopaddingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup and a null result breaks out, leaving id on the missing child.
    // For example, tv_vip_free is the last lookup, so its absence is reported only after all seven
    // earlier children were found.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = rootView.findViewById(id);
      if (tvVipFree == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though all children were found.
      return new AdapterSearchCourseNopaddingBinding((ConstraintLayout) rootView, imgBg, layoutLabel,
          tvChapter, tvFree, tvLocation, tvName, tvPerson, tvVipFree);
    }
    // The resource name of the last ID tried goes into the message, such as the tv_location entry
    // if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

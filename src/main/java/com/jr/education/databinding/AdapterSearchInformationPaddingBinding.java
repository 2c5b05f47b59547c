/*
 * Binds the adapter_search_information_padding item, whose layout must supply the same children
 * that AdapterSearchInformationBinding expects: an image, a LablesView and five text views under a
 * LinearLayout root. inflate loads that resource and passes it to bind, which may also be called
 * on an existing view. bind checks each child by ID in field order and returns a fully set
 * instance or throws naming the absent ID. The root is kept both as the private rootView and as
 * the public informationAdapter field.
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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.LablesView;

public final class AdapterSearchInformationPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final LinearLayout informationAdapter;

  @NonNull
  public final LablesView lablesViewCourseClassifyTitle;

  @NonNull
  public final TextView textVIewCount;

  @NonNull
  public final TextView textViewJing;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewZhiding;

  private AdapterSearchInformationPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInformation, @NonNull LinearLayout informationAdapter,
      @NonNull LablesView lablesViewCourseClassifyTitle, @NonNull TextView textVIewCount,
      @NonNull TextView textViewJing, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle, @NonNull TextView textViewZhiding) {
    this.rootView = rootView;
    this.imgInformation = imgInformation;
    this.informationAdapter = informationAdapter;
    this.lablesViewCourseClassifyTitle = lablesViewCourseClassifyTitle;
    this.textVIewCount = textVIewCount;
    this.textViewJing = textViewJing;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewZhiding = textViewZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchInformationPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchInformationPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation, so root is the item itself. parent only informs its
    // layout params, and addView below does the attaching, failing with NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.adapter_search_information_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchInformationPaddingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup and a null result breaks out with it still set. For
    // instance, textView_zhiding is looked up last, so a layout missing only that view fails after
    // five successful finds.
    missingId: {
      id = R.id.img_information;
      ImageView imgInformation = rootView.findViewById(id);
      if (imgInformation == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so this step cannot break out
      // and id keeps R.id.img_information. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout informationAdapter = (LinearLayout) rootView;

      id = R.id.lablesView_course_classify_title;
      LablesView lablesViewCourseClassifyTitle = rootView.findViewById(id);
      if (lablesViewCourseClassifyTitle == null) {
        break missingId;
      }

      id = R.id.textVIew_count;
      TextView textVIewCount = rootView.findViewById(id);
      if (textVIewCount == null) {
        break missingId;
      }

      id = R.id.textView_jing;
      TextView textViewJing = rootView.findViewById(id);
      if (textViewJing == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_zhiding;
      TextView textViewZhiding = rootView.findViewById(id);
      if (textViewZhiding == null) {
        break missingId;
      }

      // rootView and informationAdapter receive the same root object here.
      return new AdapterSearchInformationPaddingBinding((LinearLayout) rootView, imgInformation,
          informationAdapter, lablesViewCourseClassifyTitle, textVIewCount, textViewJing,
          textViewTime, textViewTitle, textViewZhiding);
    }
    // The failed lookup's ID becomes its package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

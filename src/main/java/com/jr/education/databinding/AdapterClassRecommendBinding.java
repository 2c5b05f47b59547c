/*
 * Gives typed access to the background image and two text views of the adapter_class_recommend
 * layout, rooted in a ConstraintLayout. Inflation, lookup and construction run in that order
 * through inflate, bind and the private constructor. A missing child stops the chain with a
 * NullPointerException.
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

public final class AdapterClassRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private AdapterClassRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Returns the root stored at bind time. Callers that inflated with attachToParent false must add
   * this view to a container themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent flag alone decides whether the root is
    // added to parent below, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.adapter_class_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterClassRecommendBinding((ConstraintLayout) rootView, imgBg, tvContent,
          tvName);
    }
    // getResourceName turns the numeric id left by the break into its resource name, for example
    // the name of tv_content when only img_bg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

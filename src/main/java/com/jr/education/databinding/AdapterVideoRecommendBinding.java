/*
 * Binds the adapter_video_recommend layout, a ConstraintLayout root with six required children:
 * one ImageView, two LinearLayouts and three TextViews. inflate builds the view tree and hands it
 * to bind, and bind can also be called alone on a view inflated elsewhere. Every field is final
 * and set once in the private constructor. Only bind calls that constructor, so a binding cannot
 * exist until bind has found every child.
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

public final class AdapterVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private AdapterVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSave, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare,
      @NonNull TextView tvDes, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSave = imgSave;
    this.llSave = llSave;
    this.llShare = llShare;
    this.tvDes = tvDes;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached (false) even when a parent is given. The parent is used only
    // to build matching LayoutParams, and the optional attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.adapter_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoRecommendBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both img_save and tv_title are absent, the exception
      // names img_save, the first one checked.
      ImageView imgSave = rootView.findViewById(R.id.img_save);
      if (imgSave == null) {
        id = R.id.img_save;
        break missingId;
      }

      LinearLayout llSave = rootView.findViewById(R.id.ll_save);
      if (llSave == null) {
        id = R.id.ll_save;
        break missingId;
      }

      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        id = R.id.ll_share;
        break missingId;
      }

      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        id = R.id.tv_save;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new AdapterVideoRecommendBinding((ConstraintLayout) rootView, imgSave, llSave, llShare,
          tvDes, tvSave, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/ and the
    // missing entry, for example id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

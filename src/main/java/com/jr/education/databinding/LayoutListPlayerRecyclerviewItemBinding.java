/*
 * Holds typed references to every view of one list-player item layout: its ConstraintLayout,
 * ImageView, FrameLayout, LinearLayout and TextView children. Inflation builds
 * R.layout.layout_list_player_recyclerview_item, and bind resolves sixteen children by id in a
 * fixed order, stopping at the first missing one. The root RelativeLayout is stored twice: as the
 * private rootLayout that getRoot returns, and as the public rootView field. Both come from one
 * cast inside bind.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class LayoutListPlayerRecyclerviewItemBinding implements ViewBinding {
  /**
   * The same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ImageView imageViewCourseClose;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPlayerRight;

  @NonNull
  public final FrameLayout listPlayerRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  /**
   * A public alias of the root, filled from the same cast as rootLayout. Because the constructor
   * is private and only bind calls it, this field and getRoot() always refer to the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the field list exactly. Several parameters share a type (three
   * ConstraintLayouts, four ImageViews, five TextViews), so swapping two would still compile but
   * bind the wrong views.
   */
  private LayoutListPlayerRecyclerviewItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clDes,
      @NonNull ImageView imageViewCourseClose, @NonNull ImageView imgCourse,
      @NonNull ImageView imgSave, @NonNull ImageView imgThumb,
      @NonNull RelativeLayout layoutBottom, @NonNull ConstraintLayout layoutPlayerRight,
      @NonNull FrameLayout listPlayerRoot, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rootView,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTitle, @NonNull TextView tvDes,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.clCourse = clCourse;
    this.clDes = clDes;
    this.imageViewCourseClose = imageViewCourseClose;
    this.imgCourse = imgCourse;
    this.imgSave = imgSave;
    this.imgThumb = imgThumb;
    this.layoutBottom = layoutBottom;
    this.layoutPlayerRight = layoutPlayerRight;
    this.listPlayerRoot = listPlayerRoot;
    this.llSave = llSave;
    this.llShare = llShare;
    this.rootView = rootView;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDes = tvDes;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant. With no parent, the root's own layout attributes are not turned into
    // LayoutParams, and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // All sixteen lookups share one id variable, so on break it still names the lookup that
    // failed.
    missingId: {
      id = R.id.cl_course;
      ConstraintLayout clCourse = rootView.findViewById(id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_des;
      ConstraintLayout clDes = rootView.findViewById(id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.imageView_course_close;
      ImageView imageViewCourseClose = rootView.findViewById(id);
      if (imageViewCourseClose == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = rootView.findViewById(id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_player_right;
      ConstraintLayout layoutPlayerRight = rootView.findViewById(id);
      if (layoutPlayerRight == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = rootView.findViewById(id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // The root is cast here, between the ll_share and tv_course_price lookups. A root that is
      // not a RelativeLayout therefore throws ClassCastException only after the first eleven views
      // were found, and before any of the five TextViews is checked. The root gets no lookup of
      // its own because it fills the rootView field directly.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootViewLayout is passed twice: the first argument becomes rootLayout and the thirteenth
      // becomes rootView.
      return new LayoutListPlayerRecyclerviewItemBinding(rootViewLayout, clCourse, clDes,
          imageViewCourseClose, imgCourse, imgSave, imgThumb, layoutBottom, layoutPlayerRight,
          listPlayerRoot, llSave, llShare, rootViewLayout, tvCoursePrice, tvCourseTitle, tvDes,
          tvSave, tvTitle);
    }
    // The resource name of the first missing id becomes the exception text, for example the name
    // for tv_des when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

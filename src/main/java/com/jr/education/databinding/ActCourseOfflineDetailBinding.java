/*
 * Binds the act_course_offline_detail layout to typed, final references to its views. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up 17 child
 * views by id and passes them with the ConstraintLayout root to the private constructor. Whichever
 * entry point a caller uses, bind runs last, so a binding exists only when every listed view was
 * found. Fields are set once and never change afterwards.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActCourseOfflineDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and is reached only through getRoot, which returns it as
   * a ConstraintLayout instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This field is typed TextView even though its id is img_assistant, so the layout element with
   * that id must be a TextView or a subclass, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView imgAssistant;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView imgStudy;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvDate;

  /**
   * This field is a LinearLayout, not a TextView, so code that uses it gets a container with
   * children, not a text view.
   */
  @NonNull
  public final LinearLayout tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * checked against null.
   */
  private ActCourseOfflineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView imgAssistant, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull ImageView imgDes, @NonNull ImageView imgDownload,
      @NonNull ImageView imgShare, @NonNull TextView imgStudy, @NonNull RelativeLayout rlTop,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvDate, @NonNull LinearLayout tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvPerson, @NonNull TextView tvPrice,
      @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgAssistant = imgAssistant;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgDes = imgDes;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.imgStudy = imgStudy;
    this.rlTop = rlTop;
    this.scrollview = scrollview;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received. On the inflate path, that object is the top view
   * of act_course_offline_detail.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it to
   * the screen itself.
   */
  @NonNull
  public static ActCourseOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only to
    // build the root's layout params. Attaching here would make inflate return the parent rather
    // than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.act_course_offline_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast in the return statement runs only after all
   * lookups succeed, so a wrong root type shows up as a ClassCastException there.
   */
  @NonNull
  public static ActCourseOfflineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is assigned before each search, so a break keeps the id that failed. For example, if
    // cl_bottom is found but img_assistant is not, the block exits with id equal to
    // R.id.img_assistant and the later lookups never run.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.img_assistant;
      TextView imgAssistant = rootView.findViewById(id);
      if (imgAssistant == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_des;
      ImageView imgDes = rootView.findViewById(id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_study;
      TextView imgStudy = rootView.findViewById(id);
      if (imgStudy == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      LinearLayout tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all 17 lookups returned a non-null view.
      return new ActCourseOfflineDetailBinding((ConstraintLayout) rootView, clBottom, imgAssistant,
          imgBg, imgClose, imgDes, imgDownload, imgShare, imgStudy, rlTop, scrollview, tvDate,
          tvLabel, tvLocation, tvPerson, tvPrice, tvSign, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_title, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException during bind, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_recruit_detail layout to typed fields. inflate builds the tree and hands its root
 * to bind, which resolves seventeen required children by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Since only bind calls that constructor, every
 * field of an instance is non-null and fixed. An absent id ends binding with a
 * NullPointerException naming it, and a view of another class at an id ends it with a
 * ClassCastException.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActRecruitDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRecruitAssistant;

  @NonNull
  public final RelativeLayout layout1;

  /**
   * line0, line1 and viewLine are held as plain View, so bind takes whatever class sits at those
   * ids without a cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  /**
   * Declared WebView: any other class at tv_content makes bind's cast throw ClassCastException.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLabelExperience;

  @NonNull
  public final TextView tvLabelIndustry;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewLine;

  /**
   * Many parameters are TextView, so a call that swaps two of them still compiles but binds the
   * wrong views. The argument order in bind is what keeps names and ids matched.
   */
  private ActRecruitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRecruitAssistant, @NonNull RelativeLayout layout1,
      @NonNull View line0, @NonNull View line1, @NonNull RecyclerView recyclerviewRecommend,
      @NonNull WebView tvContent, @NonNull TextView tvEducation, @NonNull TextView tvExperience,
      @NonNull TextView tvLabelExperience, @NonNull TextView tvLabelIndustry,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPostDetail,
      @NonNull TextView tvPrice, @NonNull TextView tvRefresh, @NonNull TextView tvStart,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageViewRecruitAssistant = imageViewRecruitAssistant;
    this.layout1 = layout1;
    this.line0 = line0;
    this.line1 = line1;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.tvContent = tvContent;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvLabelExperience = tvLabelExperience;
    this.tvLabelIndustry = tvLabelIndustry;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPostDetail = tvPostDetail;
    this.tvPrice = tvPrice;
    this.tvRefresh = tvRefresh;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so a container it is
    // added to later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's root rather than the parent. The
    // parent still sets layout params, and because addView is done by hand, true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_recruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecruitDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // already holding that lookup's resource id.
    missingId: {
      id = R.id.imageView_recruit_assistant;
      ImageView imageViewRecruitAssistant = (ImageView) rootView.findViewById(id);
      if (imageViewRecruitAssistant == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line_0;
      // findViewById searches rootView and its descendants; if two views share line_0, only one is
      // returned and bound.
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = (WebView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = (TextView) rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_label_experience;
      TextView tvLabelExperience = (TextView) rootView.findViewById(id);
      if (tvLabelExperience == null) {
        break missingId;
      }

      id = R.id.tv_label_industry;
      TextView tvLabelIndustry = (TextView) rootView.findViewById(id);
      if (tvLabelIndustry == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_detail;
      TextView tvPostDetail = (TextView) rootView.findViewById(id);
      if (tvPostDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. rootView is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException even when every child was found.
      return new ActRecruitDetailBinding((ConstraintLayout) rootView, imageViewRecruitAssistant,
          layout1, line0, line1, recyclerviewRecommend, tvContent, tvEducation, tvExperience,
          tvLabelExperience, tvLabelIndustry, tvLocation, tvName, tvPostDetail, tvPrice, tvRefresh,
          tvStart, viewLine);
    }
    // Only the first absent id is reported: with both tv_name and view_line missing, the message
    // ends in id/tv_name, since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

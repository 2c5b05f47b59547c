/*
 * Inflates the act_course_detail layout and resolves its child views by id into typed public
 * fields, so callers reach each view without their own lookups or casts. Both inflate overloads
 * lead into bind, and bind is the only caller of the private constructor. bind either finds every
 * view or throws before any instance exists, so a constructed binding never holds a null field.
 * The root passed to bind must be a ConstraintLayout, which is kept privately and returned by
 * getRoot. The class holds no state beyond these final references, so each instance stays tied to
 * the one view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable holder for one inflated view tree. Every field is final and assigned once in the
 * constructor, so working with a different tree means calling inflate or bind again and using the
 * new instance.
 */
public final class ActCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts its argument to that type;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout docmentLayout;

  /**
   * Typed TextView despite the img prefix, so only TextView methods apply. Changing the type here
   * needs the same change in the constructor and in bind.
   */
  @NonNull
  public final TextView imgAssistant;

  @NonNull
  public final ImageView imgBg;

  /**
   * Also a TextView, like imgAssistant; go by the declared type, not the prefix.
   */
  @NonNull
  public final TextView imgCertificateBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDes;

  /**
   * A LinearLayout, so it is a container of other views rather than a single image.
   */
  @NonNull
  public final LinearLayout imgDocmentEmpty;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  /**
   * Another TextView behind an img prefix.
   */
  @NonNull
  public final TextView imgStudy;

  /**
   * A LinearLayout, like imgDocmentEmpty.
   */
  @NonNull
  public final LinearLayout imgTodayEmpty;

  @NonNull
  public final LinearLayout layoutCourseDetailPrice;

  @NonNull
  public final RelativeLayout layoutRecommend;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerviewCatalog;

  @NonNull
  public final RecyclerView recyclerviewDocment;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final RecyclerView recyclerviewStudy;

  @NonNull
  public final RecyclerView recyclerviewTeacher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textViewOldPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCertificateTitle;

  /**
   * A LinearLayout despite the tv prefix, so setText is not available on it.
   */
  @NonNull
  public final LinearLayout tvLabel;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSymbols;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is its only caller. It stores the references without checks and relies on
   * bind having rejected nulls. Its parameter order must match bind's argument list exactly: many
   * parameters share a type, so a swap would still compile and wire the wrong view.
   */
  private ActCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull View divider,
      @NonNull RelativeLayout docmentLayout, @NonNull TextView imgAssistant,
      @NonNull ImageView imgBg, @NonNull TextView imgCertificateBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgDes, @NonNull LinearLayout imgDocmentEmpty,
      @NonNull ImageView imgDownload, @NonNull ImageView imgShare, @NonNull TextView imgStudy,
      @NonNull LinearLayout imgTodayEmpty, @NonNull LinearLayout layoutCourseDetailPrice,
      @NonNull RelativeLayout layoutRecommend, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llStudy, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerviewCatalog, @NonNull RecyclerView recyclerviewDocment,
      @NonNull RecyclerView recyclerviewRecommend, @NonNull RecyclerView recyclerviewStudy,
      @NonNull RecyclerView recyclerviewTeacher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollview,
      @NonNull TextView textViewOldPrice, @NonNull TextView tvBuy,
      @NonNull TextView tvCertificateTitle, @NonNull LinearLayout tvLabel,
      @NonNull TextView tvPerson, @NonNull TextView tvPrice, @NonNull TextView tvRefresh,
      @NonNull TextView tvSymbols, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.divider = divider;
    this.docmentLayout = docmentLayout;
    this.imgAssistant = imgAssistant;
    this.imgBg = imgBg;
    this.imgCertificateBg = imgCertificateBg;
    this.imgClose = imgClose;
    this.imgDes = imgDes;
    this.imgDocmentEmpty = imgDocmentEmpty;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.imgStudy = imgStudy;
    this.imgTodayEmpty = imgTodayEmpty;
    this.layoutCourseDetailPrice = layoutCourseDetailPrice;
    this.layoutRecommend = layoutRecommend;
    this.llIntroduce = llIntroduce;
    this.llStudy = llStudy;
    this.magicIndicator = magicIndicator;
    this.recyclerviewCatalog = recyclerviewCatalog;
    this.recyclerviewDocment = recyclerviewDocment;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.recyclerviewStudy = recyclerviewStudy;
    this.recyclerviewTeacher = recyclerviewTeacher;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.scrollview = scrollview;
    this.textViewOldPrice = textViewOldPrice;
    this.tvBuy = tvBuy;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvLabel = tvLabel;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvRefresh = tvRefresh;
    this.tvSymbols = tvSymbols;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_width and layout_height attributes are not turned into params. Use the three-argument
   * form when a parent exists.
   */
  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, the call returns the inflated root itself rather than the parent, and attachment
    // then happens through addView. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.act_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the view is already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required id with findViewById, which searches rootView and all its descendants,
   * then builds the binding; it never returns null. For example, if the layout lacked tv_buy, the
   * lookups from cl_bottom through textView_old_price would succeed. The tv_buy check would then
   * break out with id still equal to R.id.tv_buy, and the thrown message would name that id.
   */
  @NonNull
  public static ActCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // return. Because each assignment to id comes before its lookup, id then holds the id of the
    // view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported per call even if several are absent. Reordering them changes which one is named.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.docment_layout;
      RelativeLayout docmentLayout = rootView.findViewById(id);
      if (docmentLayout == null) {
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

      id = R.id.img_certificate_bg;
      TextView imgCertificateBg = rootView.findViewById(id);
      if (imgCertificateBg == null) {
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

      id = R.id.img_docment_empty;
      LinearLayout imgDocmentEmpty = rootView.findViewById(id);
      if (imgDocmentEmpty == null) {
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

      id = R.id.img_today_empty;
      LinearLayout imgTodayEmpty = rootView.findViewById(id);
      if (imgTodayEmpty == null) {
        break missingId;
      }

      id = R.id.layout_course_detail_price;
      LinearLayout layoutCourseDetailPrice = rootView.findViewById(id);
      if (layoutCourseDetailPrice == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      RelativeLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_catalog;
      RecyclerView recyclerviewCatalog = rootView.findViewById(id);
      if (recyclerviewCatalog == null) {
        break missingId;
      }

      id = R.id.recyclerview_docment;
      RecyclerView recyclerviewDocment = rootView.findViewById(id);
      if (recyclerviewDocment == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerview_study;
      RecyclerView recyclerviewStudy = rootView.findViewById(id);
      if (recyclerviewStudy == null) {
        break missingId;
      }

      id = R.id.recyclerview_teacher;
      RecyclerView recyclerviewTeacher = rootView.findViewById(id);
      if (recyclerviewTeacher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.textView_old_price;
      TextView textViewOldPrice = rootView.findViewById(id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView tvCertificateTitle = rootView.findViewById(id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      LinearLayout tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_symbols;
      TextView tvSymbols = rootView.findViewById(id);
      if (tvSymbols == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is any other view type, even when all children were found.
      return new ActCourseDetailBinding((ConstraintLayout) rootView, clBottom, divider, docmentLayout,
          imgAssistant, imgBg, imgCertificateBg, imgClose, imgDes, imgDocmentEmpty, imgDownload,
          imgShare, imgStudy, imgTodayEmpty, layoutCourseDetailPrice, layoutRecommend, llIntroduce,
          llStudy, magicIndicator, recyclerviewCatalog, recyclerviewDocment, recyclerviewRecommend,
          recyclerviewStudy, recyclerviewTeacher, refreshLayout, rlTop, scrollview, textViewOldPrice,
          tvBuy, tvCertificateTitle, tvLabel, tvPerson, tvPrice, tvRefresh, tvSymbols, tvTitle);
    }
    // getResourceName turns the integer id into a qualified name of the form package:id/entry, for
    // example one ending in id/tv_buy in the case above. This local String reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what lets every field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_course_series_detail layout to typed, final references to its views. inflate
 * builds the tree and always ends in bind. bind resolves 23 child views by id, in the same order
 * as the constructor's parameters, and stops at the first one it cannot find. If all are present,
 * the private constructor stores them with the ConstraintLayout root, which getRoot returns. The
 * class sets no adapters, listeners or text, so all of that is left to the code holding the
 * binding.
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

public final class ActCourseSeriesDetailBinding implements ViewBinding {
  /**
   * This is the root that bind received. It is private and is returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView imgAssistant;

  @NonNull
  public final ImageView imgBg;

  /**
   * This field is typed TextView even though its id is img_certificate_bg. The lookup in bind
   * relies on the element in the layout being a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgCertificateBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView imgStudy;

  @NonNull
  public final LinearLayout layoutCourseDetailPrice;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, so the caller
   * must supply both before the list can show any items.
   */
  @NonNull
  public final RecyclerView recyclerviewCatalog;

  /**
   * Like the catalog list, this RecyclerView is only looked up here, and its adapter and layout
   * manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewRecommend;

  /**
   * The third RecyclerView in this layout, which bind finds in the same way and does not set up
   * any further.
   */
  @NonNull
  public final RecyclerView recyclerviewTeacher;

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
   * This field is a LinearLayout even though its id starts with tv_, so it is a container and not
   * a text view.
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
   * The constructor is private, so bind is the only place that creates instances, and it does so
   * only after all 23 views are confirmed non-null.
   */
  private ActCourseSeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView imgAssistant, @NonNull ImageView imgBg,
      @NonNull TextView imgCertificateBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgDownload, @NonNull ImageView imgShare, @NonNull TextView imgStudy,
      @NonNull LinearLayout layoutCourseDetailPrice, @NonNull RecyclerView recyclerviewCatalog,
      @NonNull RecyclerView recyclerviewRecommend, @NonNull RecyclerView recyclerviewTeacher,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollview,
      @NonNull TextView textViewOldPrice, @NonNull TextView tvBuy,
      @NonNull TextView tvCertificateTitle, @NonNull LinearLayout tvLabel,
      @NonNull TextView tvPerson, @NonNull TextView tvPrice, @NonNull TextView tvRefresh,
      @NonNull TextView tvSymbols, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgAssistant = imgAssistant;
    this.imgBg = imgBg;
    this.imgCertificateBg = imgCertificateBg;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.imgStudy = imgStudy;
    this.layoutCourseDetailPrice = layoutCourseDetailPrice;
    this.recyclerviewCatalog = recyclerviewCatalog;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.recyclerviewTeacher = recyclerviewTeacher;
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
   * Returns the root that bind received, typed as ConstraintLayout for callers that need
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself,
   * for example as an activity's content.
   */
  @NonNull
  public static ActCourseSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. Passing true would
    // return the parent, and bind would then look for the ids inside the parent.
    View root = inflater.inflate(R.layout.act_course_series_detail, parent, false);
    // Attachment happens here, after inflation, and needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout in the return statement means rootView must have that type. Any
   * view with the right child ids but a different root type passes every lookup and then fails at
   * the cast.
   */
  @NonNull
  public static ActCourseSeriesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records the id before searching, so a break leaves id holding the view that was
    // not found. For example, if the first eight lookups succeed and layout_course_detail_price is
    // absent, the block exits with id equal to R.id.layout_course_detail_price.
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

      id = R.id.layout_course_detail_price;
      LinearLayout layoutCourseDetailPrice = rootView.findViewById(id);
      if (layoutCourseDetailPrice == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these lists can sit at any
      // depth, for example inside the NestedScrollView, and still be found.
      id = R.id.recyclerview_catalog;
      RecyclerView recyclerviewCatalog = rootView.findViewById(id);
      if (recyclerviewCatalog == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerview_teacher;
      RecyclerView recyclerviewTeacher = rootView.findViewById(id);
      if (recyclerviewTeacher == null) {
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

      // This id mixes camel case and underscores (textView_old_price), and bind uses it exactly as
      // it is written in R.id.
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

      // This line runs only when no break was taken, so every argument here is non-null.
      return new ActCourseSeriesDetailBinding((ConstraintLayout) rootView, clBottom, imgAssistant,
          imgBg, imgCertificateBg, imgClose, imgDownload, imgShare, imgStudy, layoutCourseDetailPrice,
          recyclerviewCatalog, recyclerviewRecommend, recyclerviewTeacher, rlTop, scrollview,
          textViewOldPrice, tvBuy, tvCertificateTitle, tvLabel, tvPerson, tvPrice, tvRefresh,
          tvSymbols, tvTitle);
    }
    // This converts the id left by the break into its resource name, so the error message names
    // the missing entry instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException during bind, so a layout that is missing any
    // of the 23 ids cannot produce a binding that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_recruit_home layout to typed fields. inflate builds the tree and passes its root
 * to bind, which resolves twenty-seven required children by id: one EditText, four ImageViews,
 * eight LinearLayouts, four RecyclerViews, a SmartRefreshLayout and nine TextViews. bind hands
 * them, with the root cast to ConstraintLayout, to the private constructor, and callers then read
 * the views as final fields. bind stops at the first absent id in lookup order and throws, so it
 * never returns a binding with some views missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActRecruitHomeBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an EditText or subclass at et_search, or bind's cast throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgComprehensive;

  @NonNull
  public final ImageView imgIndustry;

  @NonNull
  public final ImageView imgMore;

  /**
   * The eight LinearLayout fields below share one type, so only bind's argument order ties each
   * one to its own id.
   */
  @NonNull
  public final LinearLayout llComprehensive;

  @NonNull
  public final LinearLayout llComprehensiveScreen;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llIndustryScreen;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreScreen;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Nothing in this class sets an adapter or listener on the four RecyclerView fields; the binding
   * only holds the views.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewExperience;

  @NonNull
  public final RecyclerView recyclerviewIndustry;

  @NonNull
  public final RecyclerView recyclerviewPrice;

  /**
   * Declared SmartRefreshLayout, so the view at refreshLayout, the one id here written in camel
   * case, must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The nine TextView fields accept any TextView subclass, such as an EditText or Button, at their
   * ids, since bind casts only to TextView.
   */
  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvComprehensiveScreen1;

  @NonNull
  public final TextView tvComprehensiveScreen3;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryClear;

  @NonNull
  public final TextView tvIndustrySure;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreClear;

  @NonNull
  public final TextView tvMoreSure;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. With
   * twenty-seven parameters, many sharing a type, a swapped pair would still compile, so this list
   * and bind's call must stay in step.
   */
  private ActRecruitHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgClose, @NonNull ImageView imgComprehensive,
      @NonNull ImageView imgIndustry, @NonNull ImageView imgMore,
      @NonNull LinearLayout llComprehensive, @NonNull LinearLayout llComprehensiveScreen,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llIndustryScreen,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreScreen,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewExperience,
      @NonNull RecyclerView recyclerviewIndustry, @NonNull RecyclerView recyclerviewPrice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvComprehensive,
      @NonNull TextView tvComprehensiveScreen1, @NonNull TextView tvComprehensiveScreen3,
      @NonNull TextView tvIndustry, @NonNull TextView tvIndustryClear,
      @NonNull TextView tvIndustrySure, @NonNull TextView tvMore, @NonNull TextView tvMoreClear,
      @NonNull TextView tvMoreSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.imgComprehensive = imgComprehensive;
    this.imgIndustry = imgIndustry;
    this.imgMore = imgMore;
    this.llComprehensive = llComprehensive;
    this.llComprehensiveScreen = llComprehensiveScreen;
    this.llIndustry = llIndustry;
    this.llIndustryScreen = llIndustryScreen;
    this.llMore = llMore;
    this.llMoreScreen = llMoreScreen;
    this.llScreen = llScreen;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.recyclerviewExperience = recyclerviewExperience;
    this.recyclerviewIndustry = recyclerviewIndustry;
    this.recyclerviewPrice = recyclerviewPrice;
    this.refreshLayout = refreshLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvComprehensiveScreen1 = tvComprehensiveScreen1;
    this.tvComprehensiveScreen3 = tvComprehensiveScreen3;
    this.tvIndustry = tvIndustry;
    this.tvIndustryClear = tvIndustryClear;
    this.tvIndustrySure = tvIndustrySure;
    this.tvMore = tvMore;
    this.tvMoreClear = tvMoreClear;
    this.tvMoreSure = tvMoreSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecruitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and a container it
    // is added to later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecruitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout's root and not the parent LayoutInflater returns
    // when attaching; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_recruit_home, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecruitHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error code after it, with id still
    // holding the resource id just searched.
    missingId: {
      id = R.id.et_search;
      // The result is cast before the null check, but a null casts without error, so an absent
      // view reaches the check and not a ClassCastException.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Lookup order decides which absence is reported: if both img_close and tv_more_sure are
      // missing, the error names img_close because it is checked earlier.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_comprehensive;
      ImageView imgComprehensive = (ImageView) rootView.findViewById(id);
      if (imgComprehensive == null) {
        break missingId;
      }

      id = R.id.img_industry;
      ImageView imgIndustry = (ImageView) rootView.findViewById(id);
      if (imgIndustry == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_comprehensive;
      LinearLayout llComprehensive = (LinearLayout) rootView.findViewById(id);
      if (llComprehensive == null) {
        break missingId;
      }

      id = R.id.ll_comprehensive_screen;
      LinearLayout llComprehensiveScreen = (LinearLayout) rootView.findViewById(id);
      if (llComprehensiveScreen == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = (LinearLayout) rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_industry_screen;
      LinearLayout llIndustryScreen = (LinearLayout) rootView.findViewById(id);
      if (llIndustryScreen == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_screen;
      LinearLayout llMoreScreen = (LinearLayout) rootView.findViewById(id);
      if (llMoreScreen == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findViewById also matches rootView itself and returns one view per id, so if two views
      // share recyclerview, only one is bound.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_experience;
      RecyclerView recyclerviewExperience = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewExperience == null) {
        break missingId;
      }

      id = R.id.recyclerview_industry;
      RecyclerView recyclerviewIndustry = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewIndustry == null) {
        break missingId;
      }

      id = R.id.recyclerview_price;
      RecyclerView recyclerviewPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewPrice == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view at refreshLayout of another class passes the null check but fails this cast with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = (TextView) rootView.findViewById(id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_screen1;
      TextView tvComprehensiveScreen1 = (TextView) rootView.findViewById(id);
      if (tvComprehensiveScreen1 == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_screen3;
      TextView tvComprehensiveScreen3 = (TextView) rootView.findViewById(id);
      if (tvComprehensiveScreen3 == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = (TextView) rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_clear;
      TextView tvIndustryClear = (TextView) rootView.findViewById(id);
      if (tvIndustryClear == null) {
        break missingId;
      }

      id = R.id.tv_industry_sure;
      TextView tvIndustrySure = (TextView) rootView.findViewById(id);
      if (tvIndustrySure == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_clear;
      TextView tvMoreClear = (TextView) rootView.findViewById(id);
      if (tvMoreClear == null) {
        break missingId;
      }

      id = R.id.tv_more_sure;
      TextView tvMoreSure = (TextView) rootView.findViewById(id);
      if (tvMoreSure == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. rootView is cast here, after the
      // children, so a root that is not a ConstraintLayout throws ClassCastException even though
      // every child was found.
      return new ActRecruitHomeBinding((ConstraintLayout) rootView, etSearch, imgClose,
          imgComprehensive, imgIndustry, imgMore, llComprehensive, llComprehensiveScreen,
          llIndustry, llIndustryScreen, llMore, llMoreScreen, llScreen, llTop, recyclerview,
          recyclerviewExperience, recyclerviewIndustry, recyclerviewPrice, refreshLayout,
          tvComprehensive, tvComprehensiveScreen1, tvComprehensiveScreen3, tvIndustry,
          tvIndustryClear, tvIndustrySure, tvMore, tvMoreClear, tvMoreSure);
    }
    // getResourceName returns package:type/entry, so a missing tv_more_sure gives a message ending
    // in id/tv_more_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first absent id; once that view exists, a rerun reports the
    // next absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

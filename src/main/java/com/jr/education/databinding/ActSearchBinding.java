/*
 * Binds the act_search layout to typed references so callers can reach its children without
 * looking them up themselves. The one-argument inflate calls the three-argument inflate, which
 * inflates R.layout.act_search and hands the root to bind. bind resolves twenty child ids in a
 * fixed order and builds an instance only after all of them resolve. The object holds nothing but
 * these final references, so a binding describes one inflated tree for its whole life. A missing
 * id makes bind throw a NullPointerException naming that id, and a partly filled binding is never
 * returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.LablesView;

public final class ActSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. bind stores it after
   * casting it to LinearLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout jiuye;

  @NonNull
  public final LinearLayout kecheng;

  /**
   * labelHistory and labelHot are the only LablesView references here. The views under
   * label_history and label_hot must be that class or a subclass, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LablesView labelHistory;

  @NonNull
  public final LablesView labelHot;

  @NonNull
  public final LinearLayout layoutJiuye;

  @NonNull
  public final LinearLayout layoutKecheng;

  @NonNull
  public final LinearLayout layoutSearchEmpty;

  @NonNull
  public final LinearLayout layoutZhixun;

  @NonNull
  public final LinearLayout llConent;

  /**
   * Three RecyclerView references that the binding only hands out. Adapters and layout managers
   * are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerviewCurriculum;

  @NonNull
  public final RecyclerView recyclerviewNews;

  @NonNull
  public final RecyclerView recyclerviewRecruitment;

  @NonNull
  public final NestedScrollView seachRecy;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSize1;

  @NonNull
  public final TextView textSize2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final LinearLayout zhixun;

  /**
   * Private, so every instance comes from bind, which passes a non-null view for each parameter.
   * The constructor only stores them and does no checking of its own.
   */
  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgClose, @NonNull LinearLayout jiuye, @NonNull LinearLayout kecheng,
      @NonNull LablesView labelHistory, @NonNull LablesView labelHot,
      @NonNull LinearLayout layoutJiuye, @NonNull LinearLayout layoutKecheng,
      @NonNull LinearLayout layoutSearchEmpty, @NonNull LinearLayout layoutZhixun,
      @NonNull LinearLayout llConent, @NonNull RecyclerView recyclerviewCurriculum,
      @NonNull RecyclerView recyclerviewNews, @NonNull RecyclerView recyclerviewRecruitment,
      @NonNull NestedScrollView seachRecy, @NonNull TextView textSize, @NonNull TextView textSize1,
      @NonNull TextView textSize2, @NonNull TextView tvDelete, @NonNull LinearLayout zhixun) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.jiuye = jiuye;
    this.kecheng = kecheng;
    this.labelHistory = labelHistory;
    this.labelHot = labelHot;
    this.layoutJiuye = layoutJiuye;
    this.layoutKecheng = layoutKecheng;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutZhixun = layoutZhixun;
    this.llConent = llConent;
    this.recyclerviewCurriculum = recyclerviewCurriculum;
    this.recyclerviewNews = recyclerviewNews;
    this.recyclerviewRecruitment = recyclerviewRecruitment;
    this.seachRecy = seachRecy;
    this.textSize = textSize;
    this.textSize1 = textSize1;
    this.textSize2 = textSize2;
    this.tvDelete = tvDelete;
    this.zhixun = zhixun;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater has no container to
   * build layout parameters for, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so a given parent only supplies layout parameters for the
    // root. The root is added by hand below, which makes bind receive the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Passing null with true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one is reported.
    // For example, if img_close and tv_delete were both absent, the message would name img_close.
    // findViewById also checks the root itself, so an id placed on the root counts as found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.jiuye;
      LinearLayout jiuye = rootView.findViewById(id);
      if (jiuye == null) {
        break missingId;
      }

      id = R.id.kecheng;
      LinearLayout kecheng = rootView.findViewById(id);
      if (kecheng == null) {
        break missingId;
      }

      id = R.id.label_history;
      LablesView labelHistory = rootView.findViewById(id);
      if (labelHistory == null) {
        break missingId;
      }

      id = R.id.label_hot;
      LablesView labelHot = rootView.findViewById(id);
      if (labelHot == null) {
        break missingId;
      }

      id = R.id.layout_jiuye;
      LinearLayout layoutJiuye = rootView.findViewById(id);
      if (layoutJiuye == null) {
        break missingId;
      }

      id = R.id.layout_kecheng;
      LinearLayout layoutKecheng = rootView.findViewById(id);
      if (layoutKecheng == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      LinearLayout layoutSearchEmpty = rootView.findViewById(id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.layout_zhixun;
      LinearLayout layoutZhixun = rootView.findViewById(id);
      if (layoutZhixun == null) {
        break missingId;
      }

      id = R.id.ll_conent;
      LinearLayout llConent = rootView.findViewById(id);
      if (llConent == null) {
        break missingId;
      }

      id = R.id.recyclerview_curriculum;
      RecyclerView recyclerviewCurriculum = rootView.findViewById(id);
      if (recyclerviewCurriculum == null) {
        break missingId;
      }

      id = R.id.recyclerview_news;
      RecyclerView recyclerviewNews = rootView.findViewById(id);
      if (recyclerviewNews == null) {
        break missingId;
      }

      id = R.id.recyclerview_recruitment;
      RecyclerView recyclerviewRecruitment = rootView.findViewById(id);
      if (recyclerviewRecruitment == null) {
        break missingId;
      }

      id = R.id.seach_recy;
      NestedScrollView seachRecy = rootView.findViewById(id);
      if (seachRecy == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_size1;
      TextView textSize1 = rootView.findViewById(id);
      if (textSize1 == null) {
        break missingId;
      }

      id = R.id.text_size2;
      TextView textSize2 = rootView.findViewById(id);
      if (textSize2 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.zhixun;
      LinearLayout zhixun = rootView.findViewById(id);
      if (zhixun == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The LinearLayout cast happens after the
      // lookups, so a missing id is reported before a wrong root type would be.
      return new ActSearchBinding((LinearLayout) rootView, etSearch, imgClose, jiuye, kecheng,
          labelHistory, labelHot, layoutJiuye, layoutKecheng, layoutSearchEmpty, layoutZhixun,
          llConent, recyclerviewCurriculum, recyclerviewNews, recyclerviewRecruitment, seachRecy,
          textSize, textSize1, textSize2, tvDelete, zhixun);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // something like id/et_search after the package instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_home_vip layout to typed, final references to its views. Unlike the other bindings
 * here, its root is a LinearLayout. It holds a Banner from the youth banner library and a
 * SmartRefreshLayout alongside the standard Android and AndroidX widgets. inflate builds the tree
 * and always finishes in bind. bind looks up 13 child views by id and fails on the first one that
 * is missing, and the private constructor then stores them as final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActHomeVipBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot and the cast in bind both use that type, not
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This Banner comes from the com.youth.banner library. The binding only finds it and does not
   * load any data into it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageViewMineWu1;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgPurchase;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layoutToOpenVip;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This SmartRefreshLayout comes from the com.scwang.smartrefresh library. Refresh and load
   * listeners must be attached by the code that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * textViewMineOpenVip and layoutToOpenVip are separate views with separate ids. bind requires
   * both, even though they are of different types.
   */
  @NonNull
  public final TextView textViewMineOpenVip;

  @NonNull
  public final TextView textViewMineWu2;

  /**
   * The constructor is private, so instances exist only after bind has checked all 13 views
   * against null.
   */
  private ActHomeVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageViewMineWu1, @NonNull ImageView imgPrice,
      @NonNull ImageView imgPurchase, @NonNull ImageView imgTime,
      @NonNull ConstraintLayout layoutToOpenVip, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPurchase, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewMineOpenVip, @NonNull TextView textViewMineWu2) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageViewMineWu1 = imageViewMineWu1;
    this.imgPrice = imgPrice;
    this.imgPurchase = imgPurchase;
    this.imgTime = imgTime;
    this.layoutToOpenVip = layoutToOpenVip;
    this.llPrice = llPrice;
    this.llPurchase = llPurchase;
    this.llTime = llTime;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewMineOpenVip = textViewMineOpenVip;
    this.textViewMineWu2 = textViewMineWu2;
  }

  /**
   * getRoot narrows the ViewBinding return type to LinearLayout, which matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to the screen.
   */
  @NonNull
  public static ActHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root. The parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_home_vip, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all 13 ids somewhere below it. A matching tree
   * under a different root type still fails at the cast.
   */
  @NonNull
  public static ActHomeVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each search, so a break carries the first id that failed. For example,
    // if the search reaches ll_price and that view is absent, the block exits with id equal to
    // R.id.ll_price, and the five lookups after it never run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView_mine_wu1;
      ImageView imageViewMineWu1 = rootView.findViewById(id);
      if (imageViewMineWu1 == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = rootView.findViewById(id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.img_purchase;
      ImageView imgPurchase = rootView.findViewById(id);
      if (imgPurchase == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_to_open_vip;
      ConstraintLayout layoutToOpenVip = rootView.findViewById(id);
      if (layoutToOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = rootView.findViewById(id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // This id is written in camel case (refreshLayout), unlike the underscore ids around it, and
      // bind uses it exactly as it is declared.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_mine_open_vip;
      TextView textViewMineOpenVip = rootView.findViewById(id);
      if (textViewMineOpenVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_wu2;
      TextView textViewMineWu2 = rootView.findViewById(id);
      if (textViewMineWu2 == null) {
        break missingId;
      }

      // This line is reached only when none of the 13 lookups broke out, so every argument is
      // non-null.
      return new ActHomeVipBinding((LinearLayout) rootView, banner, imageViewMineWu1, imgPrice,
          imgPurchase, imgTime, layoutToOpenVip, llPrice, llPurchase, llTime, recyclerview,
          refreshLayout, textViewMineOpenVip, textViewMineWu2);
    }
    // This turns the id left by the break into a resource name, so the message shows which entry
    // was missing, for example one ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException during bind, before any caller can use
    // a field that was never filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fg_home_class_customized layout, which has a NestedScrollView root and
 * holds a Banner, three RecyclerViews and three TextViews. Both inflate overloads create the tree
 * and delegate to bind, which finds each view by ID in a fixed order and throws
 * NullPointerException naming the first one missing. Once bind returns, every field is non-null
 * and belongs to the tree under getRoot().
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.youth.banner.Banner;

public final class FgHomeClassCustomizedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerviewSpecialCourses;

  @NonNull
  public final RecyclerView recyclerviewSpecialPrice;

  @NonNull
  public final RecyclerView recyclerviewVip;

  @NonNull
  public final TextView tvSpecialMore;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final TextView tvVipMore;

  /**
   * Private so a binding exists only after bind has confirmed every view; argument order must
   * match the call in bind, since the three RecyclerView and three TextView parameters share types
   * and would accept a swap silently.
   */
  private FgHomeClassCustomizedBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerviewSpecialCourses,
      @NonNull RecyclerView recyclerviewSpecialPrice, @NonNull RecyclerView recyclerviewVip,
      @NonNull TextView tvSpecialMore, @NonNull TextView tvSpecialPrice,
      @NonNull TextView tvVipMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerviewSpecialCourses = recyclerviewSpecialCourses;
    this.recyclerviewSpecialPrice = recyclerviewSpecialPrice;
    this.recyclerviewVip = recyclerviewVip;
    this.tvSpecialMore = tvSpecialMore;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvVipMore = tvVipMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeClassCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeClassCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; parent only supplies layout params,
    // and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fg_home_class_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomeClassCustomizedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Starts with banner; if banner and tv_vip_more are both absent, only banner is named, since
      // the break skips all later checks.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerview_special_courses;
      RecyclerView recyclerviewSpecialCourses = rootView.findViewById(id);
      if (recyclerviewSpecialCourses == null) {
        break missingId;
      }

      id = R.id.recyclerview_special_price;
      RecyclerView recyclerviewSpecialPrice = rootView.findViewById(id);
      if (recyclerviewSpecialPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview_vip;
      RecyclerView recyclerviewVip = rootView.findViewById(id);
      if (recyclerviewVip == null) {
        break missingId;
      }

      id = R.id.tv_special_more;
      TextView tvSpecialMore = rootView.findViewById(id);
      if (tvSpecialMore == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      TextView tvSpecialPrice = rootView.findViewById(id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_more;
      TextView tvVipMore = rootView.findViewById(id);
      if (tvVipMore == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; reached only when all seven lookups returned non-null.
      return new FgHomeClassCustomizedBinding((NestedScrollView) rootView, banner,
          recyclerviewSpecialCourses, recyclerviewSpecialPrice, recyclerviewVip, tvSpecialMore,
          tvSpecialPrice, tvVipMore);
    }
    // id holds whichever lookup failed, so a missing tv_special_more yields a message ending in
    // id/tv_special_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

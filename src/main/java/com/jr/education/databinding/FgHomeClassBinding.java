/*
 * Binds the fg_home_class layout, whose root is a SmartRefreshLayout, to typed fields for a
 * Banner, a LinearLayout, a RecyclerView, a TextView and a nested binding for an included view.
 * bind looks each up by ID and throws on the first one absent. The included view cl_study_main is
 * handed to AdapterStudyRateBinding.bind for its own children, and refreshLayout is not looked up
 * at all but taken from the root. As a result refreshLayout and getRoot() return the same object.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FgHomeClassBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AdapterStudyRateBinding clStudyMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerViewJingang;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStudyPlay;

  private FgHomeClassBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull AdapterStudyRateBinding clStudyMain, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerViewJingang, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvStudyPlay) {
    this.rootView = rootView;
    this.banner = banner;
    this.clStudyMain = clStudyMain;
    this.llMain = llMain;
    this.recyclerViewJingang = recyclerViewJingang;
    this.refreshLayout = refreshLayout;
    this.tvStudyPlay = tvStudyPlay;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomeClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_study_main;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by AdapterStudyRateBinding.bind on the next line.
      View clStudyMain = rootView.findViewById(id);
      if (clStudyMain == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this call surfaces before ll_main
      // or later IDs are checked.
      AdapterStudyRateBinding binding_clStudyMain = AdapterStudyRateBinding.bind(clStudyMain);

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_jingang;
      RecyclerView recyclerViewJingang = rootView.findViewById(id);
      if (recyclerViewJingang == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as refreshLayout, so if the root is
      // another type this cast fails with ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_study_play;
      TextView tvStudyPlay = rootView.findViewById(id);
      if (tvStudyPlay == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as refreshLayout.
      return new FgHomeClassBinding((SmartRefreshLayout) rootView, banner, binding_clStudyMain,
          llMain, recyclerViewJingang, refreshLayout, tvStudyPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

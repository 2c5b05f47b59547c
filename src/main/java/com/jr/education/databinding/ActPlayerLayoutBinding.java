/*
 * Binds the act_player_layout screen, whose root is a RelativeLayout holding eighteen named
 * children. These include five RecyclerViews, a MagicIndicator, a SmartRefreshLayout and an
 * AliyunVodPlayerView, along with image, text and linear-layout views. The inflate overloads
 * create the tree and pass its root to bind, which resolves all eighteen ids in a fixed order and
 * leaves at the first missing one. The private constructor is reached only after every lookup
 * succeeds, so a returned binding never carries a null field. getRoot is typed as RelativeLayout
 * here, not ConstraintLayout, matching this layout's top element.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout docmentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDes;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout whatever its name
   * suggests; the generic lookup in bind enforces that by cast.
   */
  @NonNull
  public final LinearLayout imgDocmentEmpty;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout imgTodayEmpty;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerviewBest;

  @NonNull
  public final RecyclerView recyclerviewCatalog;

  @NonNull
  public final RecyclerView recyclerviewClass;

  @NonNull
  public final RecyclerView recyclerviewDocment;

  @NonNull
  public final RecyclerView recyclerviewStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout docmentLayout, @NonNull ImageView imgBack, @NonNull ImageView imgDes,
      @NonNull LinearLayout imgDocmentEmpty, @NonNull ImageView imgShare,
      @NonNull LinearLayout imgTodayEmpty, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llStudy, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerviewBest, @NonNull RecyclerView recyclerviewCatalog,
      @NonNull RecyclerView recyclerviewClass, @NonNull RecyclerView recyclerviewDocment,
      @NonNull RecyclerView recyclerviewStudy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tvLabel, @NonNull TextView tvTitle,
      @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.docmentLayout = docmentLayout;
    this.imgBack = imgBack;
    this.imgDes = imgDes;
    this.imgDocmentEmpty = imgDocmentEmpty;
    this.imgShare = imgShare;
    this.imgTodayEmpty = imgTodayEmpty;
    this.llIntroduce = llIntroduce;
    this.llStudy = llStudy;
    this.magicIndicator = magicIndicator;
    this.recyclerviewBest = recyclerviewBest;
    this.recyclerviewCatalog = recyclerviewCatalog;
    this.recyclerviewClass = recyclerviewClass;
    this.recyclerviewDocment = recyclerviewDocment;
    this.recyclerviewStudy = recyclerviewStudy;
    this.refreshLayout = refreshLayout;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent only supplies
    // layout params, so the root is never added twice.
    View root = inflater.inflate(R.layout.act_player_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlayerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.docment_layout;
      // Each lookup searches rootView's subtree, so ids reused in other layouts, such as tv_title,
      // resolve only within this screen's tree.
      RelativeLayout docmentLayout = rootView.findViewById(id);
      if (docmentLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_today_empty;
      LinearLayout imgTodayEmpty = rootView.findViewById(id);
      if (imgTodayEmpty == null) {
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
      // The id is camelCase here, unlike its neighbours. The lookup must use exactly the name
      // declared in the layout XML, or it returns null and breaks out.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_best;
      RecyclerView recyclerviewBest = rootView.findViewById(id);
      if (recyclerviewBest == null) {
        break missingId;
      }

      id = R.id.recyclerview_catalog;
      RecyclerView recyclerviewCatalog = rootView.findViewById(id);
      if (recyclerviewCatalog == null) {
        break missingId;
      }

      id = R.id.recyclerview_class;
      RecyclerView recyclerviewClass = rootView.findViewById(id);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.recyclerview_docment;
      RecyclerView recyclerviewDocment = rootView.findViewById(id);
      if (recyclerviewDocment == null) {
        break missingId;
      }

      id = R.id.recyclerview_study;
      RecyclerView recyclerviewStudy = rootView.findViewById(id);
      if (recyclerviewStudy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Assigning to SmartRefreshLayout casts the generic result, so the view with this id must be
      // that library type or a ClassCastException ends bind.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // Declared as a LinearLayout although it is named like a TextView; the layout's view with
      // tv_label must be a LinearLayout for this cast to pass.
      LinearLayout tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Order of arguments must match the constructor's parameter order exactly. Several share a
      // type, such as the five RecyclerViews, so a swap would still compile but bind views to the
      // wrong fields.
      return new ActPlayerLayoutBinding((RelativeLayout) rootView, docmentLayout, imgBack, imgDes,
          imgDocmentEmpty, imgShare, imgTodayEmpty, llIntroduce, llStudy, magicIndicator,
          recyclerviewBest, recyclerviewCatalog, recyclerviewClass, recyclerviewDocment,
          recyclerviewStudy, refreshLayout, tvLabel, tvTitle, videoView);
    }
    // Only the first failing lookup is reported. If img_back and video_view were both absent, the
    // message names img_back, because the second lookup stops the run before video_view is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

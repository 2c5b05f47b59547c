/*
 * Binds the act_class_detail layout, whose LinearLayout root carries twelve required children: an
 * ImageView, three LinearLayouts, a MagicIndicator, three RecyclerViews, a SmartRefreshLayout, two
 * TextViews and an AliyunVodPlayerView. Callers either go through inflate, which inflates the
 * root, optionally attaches it and then calls bind, or call bind directly on a root that is
 * already inflated. bind resolves the twelve IDs in a fixed order. It then either builds an
 * instance whose public fields reference those views, or throws naming the first ID it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDes;

  /**
   * Typed LinearLayout, so the view with ID img_today_empty must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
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
  public final RecyclerView recyclerviewClass;

  @NonNull
  public final RecyclerView recyclerviewStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held by reference only: this class never starts, pauses or releases the player, so that
   * lifecycle stays with the code using the binding.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  private ActClassDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDes,
      @NonNull LinearLayout imgTodayEmpty, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llStudy, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerviewBest, @NonNull RecyclerView recyclerviewClass,
      @NonNull RecyclerView recyclerviewStudy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.imgDes = imgDes;
    this.imgTodayEmpty = imgTodayEmpty;
    this.llIntroduce = llIntroduce;
    this.llStudy = llStudy;
    this.magicIndicator = magicIndicator;
    this.recyclerviewBest = recyclerviewBest;
    this.recyclerviewClass = recyclerviewClass;
    this.recyclerviewStudy = recyclerviewStudy;
    this.refreshLayout = refreshLayout;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Forwarding it would make inflate return
    // parent, and bind would then search and cast the parent instead of the act_class_detail root.
    View root = inflater.inflate(R.layout.act_class_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClassDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // With twelve lookups, a layout missing several IDs reports only the earliest one in this
    // order. For example, if both ll_study and tv_title are absent, the message names ll_study,
    // and tv_title only surfaces after ll_study is restored.
    missingId: {
      id = R.id.img_des;
      ImageView imgDes = (ImageView) rootView.findViewById(id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.img_today_empty;
      LinearLayout imgTodayEmpty = (LinearLayout) rootView.findViewById(id);
      if (imgTodayEmpty == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = (LinearLayout) rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = (LinearLayout) rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_best;
      RecyclerView recyclerviewBest = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewBest == null) {
        break missingId;
      }

      id = R.id.recyclerview_class;
      RecyclerView recyclerviewClass = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.recyclerview_study;
      RecyclerView recyclerviewStudy = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewStudy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The player view is looked up last, so an error naming video_view means the other eleven
      // IDs were all found.
      id = R.id.video_view;
      AliyunVodPlayerView videoView = (AliyunVodPlayerView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Several parameters
      // share a type (three LinearLayouts, three RecyclerViews, two TextViews), so a swap would
      // still compile but wire fields to the wrong views.
      return new ActClassDetailBinding((LinearLayout) rootView, imgDes, imgTodayEmpty, llIntroduce,
          llStudy, magicIndicator, recyclerviewBest, recyclerviewClass, recyclerviewStudy,
          refreshLayout, tvLabel, tvTitle, videoView);
    }
    // getResourceName resolves the id left by the break, and the result is concatenated into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

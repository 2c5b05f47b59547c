/*
 * Binds the act_video_detail layout, whose root is a ConstraintLayout, to five typed references,
 * including the app's AliyunListPlayerView and a SeekBar. inflate inflates
 * R.layout.act_video_detail and hands the root to bind. bind looks up each id in order and builds
 * an instance only when every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException that names the missing id.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.videolist.view.AliyunListPlayerView;

public final class ActVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  /**
   * The view under the playerView id must be an AliyunListPlayerView or a subclass, or the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AliyunListPlayerView playerView;

  /**
   * progressBarPlayer is typed as SeekBar, so the view under progressBar_player must be a SeekBar
   * or subclass, not a plain ProgressBar.
   */
  @NonNull
  public final SeekBar progressBarPlayer;

  @NonNull
  public final RelativeLayout rlTop;

  private ActVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull AliyunListPlayerView playerView,
      @NonNull SeekBar progressBarPlayer, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.playerView = playerView;
    this.progressBarPlayer = progressBarPlayer;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent only contributes layout parameters. The root is then
    // added by hand, and addView fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // The order of lookups decides which id the exception names when more than one is missing;
    // img_back is checked first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      AliyunListPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar_player;
      SeekBar progressBarPlayer = rootView.findViewById(id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all five children resolve.
      return new ActVideoDetailBinding((ConstraintLayout) rootView, imgBack, imgSearch, playerView,
          progressBarPlayer, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

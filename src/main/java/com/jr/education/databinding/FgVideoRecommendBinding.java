/*
 * Binds fg_video_recommend, a RelativeLayout holding a back icon, a list player view and a seek
 * bar, to typed fields. inflate creates the views unattached, adds them to parent only when asked,
 * then bind looks up the three children in order and returns the holder or throws with the first
 * missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.videolist.view.AliyunListPlayerView;

public final class FgVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewWhiteBack;

  /**
   * bind casts the found view to this player class, so the layout entry must be that class or a
   * subclass.
   */
  @NonNull
  public final AliyunListPlayerView playerView;

  /**
   * bind casts to SeekBar, so the layout must declare a SeekBar or subclass under this id.
   */
  @NonNull
  public final SeekBar progressBarPlayer;

  private FgVideoRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewWhiteBack, @NonNull AliyunListPlayerView playerView,
      @NonNull SeekBar progressBarPlayer) {
    this.rootView = rootView;
    this.imageViewWhiteBack = imageViewWhiteBack;
    this.playerView = playerView;
    this.progressBarPlayer = progressBarPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; only addView below attaches it, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fg_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgVideoRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: if the back icon and the seek bar are both missing, the message
      // names imageView_white_back.
      id = R.id.imageView_white_back;
      ImageView imageViewWhiteBack = (ImageView) rootView.findViewById(id);
      if (imageViewWhiteBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      AliyunListPlayerView playerView = (AliyunListPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar_player;
      SeekBar progressBarPlayer = (SeekBar) rootView.findViewById(id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      return new FgVideoRecommendBinding((RelativeLayout) rootView, imageViewWhiteBack, playerView,
          progressBarPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

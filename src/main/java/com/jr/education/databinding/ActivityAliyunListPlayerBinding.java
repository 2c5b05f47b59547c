/*
 * Binds a FrameLayout-rooted layout that holds a back ImageView and a custom list player view,
 * exposing both as final fields. inflate produces the hierarchy, and bind resolves the two views
 * by id, throwing NullPointerException that names the first one missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.videolist.view.AliyunListPlayerView;

public final class ActivityAliyunListPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Cast directly from the lookup, so a view of another class under list_player_view makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AliyunListPlayerView listPlayerView;

  private ActivityAliyunListPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull AliyunListPlayerView listPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listPlayerView = listPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so that inflate returns the FrameLayout root; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // If iv_back is missing, the block exits at once and list_player_view is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = (AliyunListPlayerView) rootView.findViewById(id);
      if (listPlayerView == null) {
        break missingId;
      }

      return new ActivityAliyunListPlayerBinding((FrameLayout) rootView, ivBack, listPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ImageView and TextureView of the list-player view layout. Inflation
 * builds the FrameLayout tree from R.layout.layout_list_player_view, and bind looks up
 * iv_play_icon, then list_player_textureview. It throws with the name of the first id not found.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class LayoutListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextureView listPlayerTextureview;

  /**
   * Private; only bind creates instances, after both views are found.
   */
  private LayoutListPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull TextureView listPlayerTextureview) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerTextureview = listPlayerTextureview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the false flag leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.layout_list_player_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If iv_play_icon is missing, the block ends at once and list_player_textureview is never
    // searched for.
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_textureview;
      TextureView listPlayerTextureview = rootView.findViewById(id);
      if (listPlayerTextureview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutListPlayerViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerTextureview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

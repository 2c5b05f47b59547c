/*
 * Gives typed access to the five child views of the adapter_class_player layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind checks
 * each id in a fixed order and builds the binding only when every view is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterClassPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final RelativeLayout layoutClassPlayer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * The constructor is private so that a binding only comes from bind, which has already checked
   * that every field argument was found and is non-null.
   */
  private AdapterClassPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLock, @NonNull RelativeLayout layoutClassPlayer,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageViewLock = imageViewLock;
    this.layoutClassPlayer = layoutClassPlayer;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_class_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with imageView_lock and layout_class_player present but tv_duration absent, the
    // break leaves id equal to R.id.tv_duration, and the lookups of tv_title and view_bg never
    // run.
    missingId: {
      id = R.id.imageView_lock;
      ImageView imageViewLock = rootView.findViewById(id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.layout_class_player;
      RelativeLayout layoutClassPlayer = rootView.findViewById(id);
      if (layoutClassPlayer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new AdapterClassPlayerBinding((RelativeLayout) rootView, imageViewLock,
          layoutClassPlayer, tvDuration, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

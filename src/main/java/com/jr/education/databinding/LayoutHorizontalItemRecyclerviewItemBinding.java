/*
 * Wraps the layout_horizontal_item_recyclerview_item tree, whose FrameLayout root doubles as the
 * item container and holds one ImageView. inflate creates the tree and hands it to bind. bind
 * checks only the image by ID, because the container is the root itself.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jr.education.R;

public final class LayoutHorizontalItemRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; it is a public name for the root, not a separate child.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView ivFirstFrame;

  private LayoutHorizontalItemRecyclerviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRoot, @NonNull ImageView ivFirstFrame) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivFirstFrame = ivFirstFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_item_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed because the root is this view, and the cast throws
      // ClassCastException for a root that is not a FrameLayout. Its ID is never assigned to id,
      // so any failure reported below is the image's.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.iv_first_frame;
      ImageView ivFirstFrame = rootView.findViewById(id);
      if (ivFirstFrame == null) {
        break missingId;
      }

      return new LayoutHorizontalItemRecyclerviewItemBinding((FrameLayout) rootView, itemRoot,
          ivFirstFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

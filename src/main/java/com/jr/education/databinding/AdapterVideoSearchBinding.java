/*
 * Gives typed access to the adapter_video_search layout, a ConstraintLayout root holding two
 * ImageViews and one TextView. Every path to an instance goes through bind, whether the caller
 * starts from inflate or from an existing view. bind either returns a binding with all views
 * populated or throws.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewVideoDelete;

  @NonNull
  public final ImageView imageViewVideoLeft;

  @NonNull
  public final TextView textViewVideoTitle;

  /**
   * Private, so bind is the only place an instance is created, and only after it has checked that
   * every reference is non-null.
   */
  private AdapterVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewVideoDelete, @NonNull ImageView imageViewVideoLeft,
      @NonNull TextView textViewVideoTitle) {
    this.rootView = rootView;
    this.imageViewVideoDelete = imageViewVideoDelete;
    this.imageViewVideoLeft = imageViewVideoLeft;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is attached and the root
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoSearchBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a child nested at any depth is
      // found. If two views share an ID, the first one in traversal order wins.
      ImageView imageViewVideoDelete = rootView.findViewById(R.id.imageView_video_delete);
      if (imageViewVideoDelete == null) {
        id = R.id.imageView_video_delete;
        break missingId;
      }

      ImageView imageViewVideoLeft = rootView.findViewById(R.id.imageView_video_left);
      if (imageViewVideoLeft == null) {
        id = R.id.imageView_video_left;
        break missingId;
      }

      TextView textViewVideoTitle = rootView.findViewById(R.id.textView_video_title);
      if (textViewVideoTitle == null) {
        id = R.id.textView_video_title;
        break missingId;
      }

      return new AdapterVideoSearchBinding((ConstraintLayout) rootView, imageViewVideoDelete,
          imageViewVideoLeft, textViewVideoTitle);
    }
    // Reached only through a break, which always sets id first; the successful path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the bb layout: a ConstraintLayout root with a
 * DonutProgress, an ImageView and a RelativeLayout. inflate builds the view tree and hands it to
 * bind, and callers with an already inflated tree can call bind directly. bind looks up each child
 * by resource ID and either returns a binding holding all of them or throws, so a returned binding
 * never holds a null view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jr.education.R;

public final class BbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress learningProgress;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RelativeLayout rightLayout;

  private BbBinding(@NonNull ConstraintLayout rootView, @NonNull DonutProgress learningProgress,
      @NonNull ImageView lock, @NonNull RelativeLayout rightLayout) {
    this.rootView = rootView;
    this.learningProgress = learningProgress;
    this.lock = lock;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build layout params and does not add the view to it, so the
    // returned view is the layout's own root and not the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.bb, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.learning_progress;
      DonutProgress learningProgress = rootView.findViewById(id);
      if (learningProgress == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new BbBinding((ConstraintLayout) rootView, learningProgress, lock, rightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

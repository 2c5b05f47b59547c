/*
 * Binds the views of the activity_x5_file_display layout. Both inflate overloads end in bind,
 * which looks up the one SuperFileView and keeps the root as a RelativeLayout, so callers read
 * mSuperFileView and getRoot() from the returned object.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.SuperFileView;

/**
 * A view binding class for the layout file {@code activity_x5_file_display.xml}.
 */
public final class ActivityX5FileDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/mSuperFileView}.
   */
  @NonNull
  public final SuperFileView mSuperFileView;

  private ActivityX5FileDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperFileView mSuperFileView) {
    this.rootView = rootView;
    this.mSuperFileView = mSuperFileView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5FileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5FileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so addView below is the only attach; a null parent with
    // attachToParent true throws here.
    View root = inflater.inflate(R.layout.activity_x5_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5FileDisplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this block with id still naming the missing view, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.mSuperFileView;
      SuperFileView mSuperFileView = rootView.findViewById(id);
      if (mSuperFileView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityX5FileDisplayBinding((RelativeLayout) rootView, mSuperFileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

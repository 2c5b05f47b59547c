/*
 * Holds the views of the dialog_pay_success layout: a ConstraintLayout root and two TextViews.
 * inflate inflates the layout and forwards it to bind. bind fetches tv_message, then tv_sure, and
 * builds the binding only if both exist.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  private DialogPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not into it, so bind always receives the layout's
    // ConstraintLayout root; attachToParent separately decides whether that root is added.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      // If tv_message is absent, tv_sure is never looked up and the error names tv_message.
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // getRoot later returns this same cast root object.
      return new DialogPaySuccessBinding((ConstraintLayout) rootView, tvMessage, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

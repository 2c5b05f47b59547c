/*
 * Binds the alivc_dialog_gesture layout, a LinearLayout root with the required ImageView
 * gestureImage and TextView gestureText. inflate inflates the layout and calls bind. bind finds
 * both children or throws a NullPointerException naming the first one missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AlivcDialogGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gestureImage;

  @NonNull
  public final TextView gestureText;

  private AlivcDialogGestureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gestureImage, @NonNull TextView gestureText) {
    this.rootView = rootView;
    this.gestureImage = gestureImage;
    this.gestureText = gestureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false: the root stays detached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever attachToParent is, so the view is added at most once, by
    // the addView call below.
    View root = inflater.inflate(R.layout.alivc_dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogGestureBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      ImageView gestureImage = rootView.findViewById(R.id.gesture_image);
      if (gestureImage == null) {
        id = R.id.gesture_image;
        break missingId;
      }

      // Reached only if gesture_image was found; when both views are absent, the message names
      // gesture_image.
      TextView gestureText = rootView.findViewById(R.id.gesture_text);
      if (gestureText == null) {
        id = R.id.gesture_text;
        break missingId;
      }

      return new AlivcDialogGestureBinding((LinearLayout) rootView, gestureImage, gestureText);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

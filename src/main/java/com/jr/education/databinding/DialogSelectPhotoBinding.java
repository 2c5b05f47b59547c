/*
 * Provides the three TextViews of the dialog_select_photo layout, under a LinearLayout root, as
 * public final fields. A binding comes either from inflate, which inflates the layout and passes
 * it on, or from bind on an existing tree. bind walks the IDs item_dialog_tv_camera,
 * item_dialog_tv_cancel and item_dialog_tv_picture in that order and throws a NullPointerException
 * at the first one that is absent.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDialogTvCamera;

  @NonNull
  public final TextView itemDialogTvCancel;

  @NonNull
  public final TextView itemDialogTvPicture;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDialogTvCamera, @NonNull TextView itemDialogTvCancel,
      @NonNull TextView itemDialogTvPicture) {
    this.rootView = rootView;
    this.itemDialogTvCamera = itemDialogTvCamera;
    this.itemDialogTvCancel = itemDialogTvCancel;
    this.itemDialogTvPicture = itemDialogTvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use the root as a
    // LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the same attached result as
    // attaching during inflation, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_dialog_tv_camera;
      TextView itemDialogTvCamera = rootView.findViewById(id);
      if (itemDialogTvCamera == null) {
        break missingId;
      }

      id = R.id.item_dialog_tv_cancel;
      TextView itemDialogTvCancel = rootView.findViewById(id);
      if (itemDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.item_dialog_tv_picture;
      TextView itemDialogTvPicture = rootView.findViewById(id);
      if (itemDialogTvPicture == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree from another layout with the same IDs but a
      // different root type fails here.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, itemDialogTvCamera,
          itemDialogTvCancel, itemDialogTvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

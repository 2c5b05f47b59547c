/*
 * Holds typed references to the views of the dialog_version_update_layout resource so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which finds all nine child views by ID and fails fast if one is absent. bind can
 * also be called directly on a tree inflated elsewhere. The fields are final and set once in the
 * private constructor, so a binding always describes one view tree, whose outer LinearLayout is
 * returned by getRoot.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.utils.update.SoftUpdateView;

public final class DialogVersionUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SoftUpdateView dialogUpdateProgressBarUpdate;

  @NonNull
  public final RelativeLayout dialogUpdateRlContent;

  @NonNull
  public final TextView dialogUpdateTvCancel;

  @NonNull
  public final TextView dialogUpdateTvContent;

  @NonNull
  public final TextView dialogUpdateTvTitle;

  @NonNull
  public final TextView dialogUpdateTvUpdate;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so instances only come from bind, after every argument has been found and checked
   * against null.
   */
  private DialogVersionUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SoftUpdateView dialogUpdateProgressBarUpdate,
      @NonNull RelativeLayout dialogUpdateRlContent, @NonNull TextView dialogUpdateTvCancel,
      @NonNull TextView dialogUpdateTvContent, @NonNull TextView dialogUpdateTvTitle,
      @NonNull TextView dialogUpdateTvUpdate, @NonNull ImageView imgBg,
      @NonNull LinearLayout llBottom, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.dialogUpdateProgressBarUpdate = dialogUpdateProgressBarUpdate;
    this.dialogUpdateRlContent = dialogUpdateRlContent;
    this.dialogUpdateTvCancel = dialogUpdateTvCancel;
    this.dialogUpdateTvContent = dialogUpdateTvContent;
    this.dialogUpdateTvTitle = dialogUpdateTvTitle;
    this.dialogUpdateTvUpdate = dialogUpdateTvUpdate;
    this.imgBg = imgBg;
    this.llBottom = llBottom;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied, since there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; parent still
    // supplies layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_version_update_layout, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // skipping the return and reaching the throw below; the checks run in a fixed order, so if
    // both img_bg and tv_version are missing, only img_bg is reported.
    missingId: {
      id = R.id.dialog_update_progressBarUpdate;
      SoftUpdateView dialogUpdateProgressBarUpdate = rootView.findViewById(id);
      if (dialogUpdateProgressBarUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_update_rl_content;
      RelativeLayout dialogUpdateRlContent = rootView.findViewById(id);
      if (dialogUpdateRlContent == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_cancel;
      TextView dialogUpdateTvCancel = rootView.findViewById(id);
      if (dialogUpdateTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_content;
      TextView dialogUpdateTvContent = rootView.findViewById(id);
      if (dialogUpdateTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_title;
      TextView dialogUpdateTvTitle = rootView.findViewById(id);
      if (dialogUpdateTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_update;
      TextView dialogUpdateTvUpdate = rootView.findViewById(id);
      if (dialogUpdateTvUpdate == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new DialogVersionUpdateLayoutBinding((LinearLayout) rootView,
          dialogUpdateProgressBarUpdate, dialogUpdateRlContent, dialogUpdateTvCancel,
          dialogUpdateTvContent, dialogUpdateTvTitle, dialogUpdateTvUpdate, imgBg, llBottom,
          tvVersion);
    }
    // Turns the numeric ID into its resource name, so a missing tv_version gives a message ending
    // in id/tv_version, which is easier to trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

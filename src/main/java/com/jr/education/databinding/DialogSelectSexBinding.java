/*
 * Binds the dialog_select_sex layout, a LinearLayout root holding the TextViews dialog_tv_men and
 * dialog_tv_women. inflate creates the views and passes them to bind. bind requires both IDs and
 * returns a binding whose root and fields all refer to views in that one tree.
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

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvMen;

  @NonNull
  public final TextView dialogTvWomen;

  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTvMen,
      @NonNull TextView dialogTvWomen) {
    this.rootView = rootView;
    this.dialogTvMen = dialogTvMen;
    this.dialogTvWomen = dialogTvWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached anywhere; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Both lookups must succeed. Each failed check jumps past the return to the code that resolves
    // the name of the last assigned id and throws.
    missingId: {
      id = R.id.dialog_tv_men;
      TextView dialogTvMen = rootView.findViewById(id);
      if (dialogTvMen == null) {
        break missingId;
      }

      id = R.id.dialog_tv_women;
      TextView dialogTvWomen = rootView.findViewById(id);
      if (dialogTvWomen == null) {
        break missingId;
      }

      // Only reached when both TextViews were found, so neither field can be null.
      return new DialogSelectSexBinding((LinearLayout) rootView, dialogTvMen, dialogTvWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

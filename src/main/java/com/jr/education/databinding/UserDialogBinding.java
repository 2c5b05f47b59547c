/*
 * Binds the user_dialog layout, giving typed access to its root RelativeLayout, a cancel container
 * and its text, a confirm text, an EditText, a title text and a plain divider view. The inflate
 * overloads create the tree, optionally add it to a parent, and delegate to bind. bind checks the
 * six children in a fixed order and fails on the first one it cannot find, so an instance is never
 * built with a missing view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class UserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView textTetlie;

  @NonNull
  public final View viewLine;

  private UserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogCancel, @NonNull TextView dialogCancelTv,
      @NonNull TextView dialogSure, @NonNull EditText editName, @NonNull TextView textTetlie,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSure = dialogSure;
    this.editName = editName;
    this.textTetlie = textTetlie;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the root's layout params; the addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id pointing at the lookup that failed, for use in the
    // exception message.
    missingId: {
      id = R.id.dialog_cancel;
      LinearLayout dialogCancel = (LinearLayout) rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = (TextView) rootView.findViewById(id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = (TextView) rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.text_tetlie;
      TextView textTetlie = (TextView) rootView.findViewById(id);
      if (textTetlie == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The result is kept as a plain View with no cast, so any widget type carrying view_line
      // satisfies the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new UserDialogBinding((RelativeLayout) rootView, dialogCancel, dialogCancelTv,
          dialogSure, editName, textTetlie, viewLine);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

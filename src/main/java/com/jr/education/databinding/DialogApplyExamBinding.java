/*
 * Binds the dialog_apply_exam layout, a LinearLayout root with an ImageView, three TextViews and a
 * DonutProgress, to public final fields. Both inflate overloads end in bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks five IDs in a fixed order and throws on the first
 * one it cannot find, naming that resource.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jr.education.R;

public final class DialogApplyExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final DonutProgress learningProgress;

  @NonNull
  public final TextView tvMessageDiolag;

  @NonNull
  public final TextView tvTitleDiolag;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogApplyExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull TextView dialogSure, @NonNull DonutProgress learningProgress,
      @NonNull TextView tvMessageDiolag, @NonNull TextView tvTitleDiolag) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.learningProgress = learningProgress;
    this.tvMessageDiolag = tvMessageDiolag;
    this.tvTitleDiolag = tvTitleDiolag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent; parent.addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_apply_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. If both dialog_cancel and dialog_sure were
      // missing, only dialog_cancel would be reported, because the first null ends the block.
      id = R.id.dialog_cancel;
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.learning_progress;
      // findViewById searches the whole subtree of rootView, so learning_progress may sit at any
      // depth, not only as a direct child.
      DonutProgress learningProgress = rootView.findViewById(id);
      if (learningProgress == null) {
        break missingId;
      }

      id = R.id.tv_message_diolag;
      TextView tvMessageDiolag = rootView.findViewById(id);
      if (tvMessageDiolag == null) {
        break missingId;
      }

      id = R.id.tv_title_diolag;
      TextView tvTitleDiolag = rootView.findViewById(id);
      if (tvTitleDiolag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new DialogApplyExamBinding((LinearLayout) rootView, dialogCancel, dialogSure,
          learningProgress, tvMessageDiolag, tvTitleDiolag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

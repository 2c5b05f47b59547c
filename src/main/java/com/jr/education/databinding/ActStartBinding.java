/*
 * Binds the act_start layout, whose root is a RelativeLayout, to eight typed child references.
 * inflate builds the tree from R.layout.act_start and passes its root to bind. bind resolves the
 * child ids one by one and builds an instance only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first id it failed to find. The binding keeps no state beyond
 * these final references.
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

public final class ActStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView textViewStartVersion;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is typed as plain View, so any view class under view_line satisfies bind. It is the
   * only reference in this class with no narrower type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStart,
      @NonNull LinearLayout llRule, @NonNull TextView textViewStartVersion,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvNoagree,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.llRule = llRule;
    this.textViewStartVersion = textViewStartVersion;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNoagree = tvNoagree;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation; the parent, when given, only supplies layout
    // parameters. The manual addView below returns the root itself to bind rather than the parent.
    View root = inflater.inflate(R.layout.act_start, parent, false);
    // A true attachToParent needs a non-null parent, because addView on null throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups run from img_start to view_line, so if several ids are missing, only the earliest in
    // that order is named in the exception.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.textView_start_version;
      TextView textViewStartVersion = rootView.findViewById(id);
      if (textViewStartVersion == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_noagree;
      TextView tvNoagree = rootView.findViewById(id);
      if (tvNoagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed. A root of another type
      // therefore throws a ClassCastException here, not a missing-view error.
      return new ActStartBinding((RelativeLayout) rootView, imgStart, llRule, textViewStartVersion,
          tvAgree, tvContent, tvNoagree, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

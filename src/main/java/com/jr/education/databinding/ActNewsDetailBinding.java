/*
 * Binds the act_news_detail layout: two ImageViews, two LinearLayouts, a ProgressBar and a
 * NoScrollWebView under a ConstraintLayout root. The inflate overloads create the tree and call
 * bind, which checks six child lookups in order and stops at the first that comes back null.
 * Unlike the other fields, parentLayout is the root itself, cast rather than looked up. The
 * private constructor therefore runs only when every field can be filled with a non-null view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.NoScrollWebView;

public final class ActNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NoScrollWebView webview;

  private ActNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGood,
      @NonNull ImageView imgSave, @NonNull LinearLayout llGood, @NonNull LinearLayout llSave,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressbar,
      @NonNull NoScrollWebView webview) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.imgSave = imgSave;
    this.llGood = llGood;
    this.llSave = llSave;
    this.parentLayout = parentLayout;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView step; a non-null parent still lets the
    // inflater create matching layout params.
    View root = inflater.inflate(R.layout.act_news_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_good;
      ImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this entry has no null check and no break. A root
      // that is not a ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic findViewById casts on assignment, so the view with id webview must be a
      // NoScrollWebView or a ClassCastException follows.
      NoScrollWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it yields the same object already held
      // in parentLayout.
      return new ActNewsDetailBinding((ConstraintLayout) rootView, imgGood, imgSave, llGood, llSave,
          parentLayout, progressbar, webview);
    }
    // Runs only after a break, with id set to the lookup that failed, and reports it as a name of
    // the form package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

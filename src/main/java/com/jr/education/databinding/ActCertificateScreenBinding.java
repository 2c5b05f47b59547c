/*
 * Binds the act_certificate_screen layout, whose root is a ConstraintLayout, to two RecyclerViews
 * and three TextViews held in non-null fields. The inflate methods lead into bind, which checks
 * all five IDs in order. It returns an instance only when every lookup succeeds, and otherwise
 * throws, naming the first missing ID.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActCertificateScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * recyclerview and recyclerviewMine are two distinct views under different IDs; only references
   * are held, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewMine;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMine;

  /**
   * Private, so instances exist only through bind, which supplies a non-null view for every
   * argument.
   */
  private ActCertificateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewMine,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle, @NonNull TextView tvTitleMine) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewMine = recyclerviewMine;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvTitleMine = tvTitleMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCertificateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCertificateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root is returned even when a parent is given for
    // LayoutParams.
    View root = inflater.inflate(R.layout.act_certificate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCertificateScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If, for example, tv_title is absent while the two lists and tv_edit are found, the break
    // leaves id equal to R.id.tv_title and skips the constructor.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_mine;
      RecyclerView recyclerviewMine = rootView.findViewById(id);
      if (recyclerviewMine == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_mine;
      TextView tvTitleMine = rootView.findViewById(id);
      if (tvTitleMine == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type, and it
      // is reached only after all five lookups pass.
      return new ActCertificateScreenBinding((ConstraintLayout) rootView, recyclerview,
          recyclerviewMine, tvEdit, tvTitle, tvTitleMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

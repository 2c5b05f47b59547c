/*
 * Gives typed access to the act_industry_select layout: two RecyclerViews and three TextViews
 * under a ConstraintLayout root. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id and calls the private constructor only after all five
 * are found, so every public field of a returned instance is non-null. A view missing from the
 * layout surfaces at once as a NullPointerException naming its id, not later as a null field.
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

public final class ActIndustrySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActIndustrySelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActIndustrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent type to turn the root's layout_ attributes
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIndustrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only lets it build layout
    // params that match the parent's type.
    View root = inflater.inflate(R.layout.act_industry_select, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIndustrySelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead.
      return new ActIndustrySelectBinding((ConstraintLayout) rootView, recyclerview,
          recyclerviewMine, tvEdit, tvTitle, tvTitleMine);
    }
    // getResourceName gives a name of the form package:id/tv_title, so the message points at the
    // XML id and not at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

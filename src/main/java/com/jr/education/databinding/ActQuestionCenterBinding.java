/*
 * Binds the act_question_center layout: two LinearLayouts, a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up the four
 * children in order and jumps to the error path at the first null. The binding is constructed only
 * when all four exist, so each public field is non-null for its whole lifetime. getRoot returns
 * the root so a caller can display or attach it.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActQuestionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQuestion;

  private ActQuestionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llNext,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llNext = llNext;
    this.recyclerview = recyclerview;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQuestionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuestionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent, if present, only shapes the root's layout params
    // for the explicit attach below.
    View root = inflater.inflate(R.layout.act_question_center, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException, so attachToParent true needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuestionCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This id also appears in act_industry_select and act_my_cache_detail. The search is limited
      // to rootView's subtree, so only this layout's list is found.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActQuestionCenterBinding((ConstraintLayout) rootView, llBack, llNext, recyclerview,
          tvQuestion);
    }
    // id holds the failing lookup. A missing ll_next gives a message ending in id/ll_next, even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

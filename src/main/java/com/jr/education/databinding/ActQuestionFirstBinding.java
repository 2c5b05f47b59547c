/*
 * Binds the act_question_first layout: a LinearLayout, a RecyclerView and a TextView under a
 * ConstraintLayout root. Compared with act_question_center it has no ll_back, so bind checks only
 * three ids. inflate creates the tree and calls bind, which stops at the first missing view and
 * otherwise passes all three to the private constructor, so no field of a returned binding is
 * null.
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

public final class ActQuestionFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQuestion;

  private ActQuestionFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNext, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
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
  public static ActQuestionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuestionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; a supplied parent only lets it build layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.act_question_first, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuestionFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another type throws ClassCastException.
      return new ActQuestionFirstBinding((ConstraintLayout) rootView, llNext, recyclerview,
          tvQuestion);
    }
    // Reached only after a break; getResourceName renders id in the form package:id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

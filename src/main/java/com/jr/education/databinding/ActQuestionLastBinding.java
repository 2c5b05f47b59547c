/*
 * Wraps the act_question_last layout in a typed holder. inflate builds the tree and passes its
 * root to bind. bind finds the three required children by id and gives them, with the root cast to
 * ConstraintLayout, to the private constructor, or throws if any is absent.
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

public final class ActQuestionLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQuestion;

  private ActQuestionLastBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNext,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvQuestion) {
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
  public static ActQuestionLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuestionLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own root, not the parent that LayoutInflater
    // would return when attaching. The parent only supplies layout params, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.act_question_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuestionLastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view in the order
    // ll_next, recyclerview, tv_question.
    missingId: {
      id = R.id.ll_next;
      LinearLayout llNext = (LinearLayout) rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActQuestionLastBinding((ConstraintLayout) rootView, llNext, recyclerview,
          tvQuestion);
    }
    // getResourceName gives package:type/entry, so a missing tv_question yields a message ending
    // in id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

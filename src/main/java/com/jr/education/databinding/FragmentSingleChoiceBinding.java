/*
 * Binds the views of the single-choice question layout to typed fields, so callers need no lookups
 * of their own. Either inflate overload builds R.layout.fragment_single_choice and passes its root
 * to bind. bind finds the six child views by id and fails fast if any is absent. getRoot returns
 * the RelativeLayout that callers should display.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.MyRatingBar;

public final class FragmentSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cuttentQuestionNo;

  @NonNull
  public final MyRatingBar myRatingBar;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView totalQuestionNo;

  /**
   * Private, so bind is the only place an instance is made, and it passes only views it has
   * already found non-null.
   */
  private FragmentSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cuttentQuestionNo, @NonNull MyRatingBar myRatingBar,
      @NonNull TextView questionTitle, @NonNull TextView questionType,
      @NonNull RecyclerView recyclerview, @NonNull TextView totalQuestionNo) {
    this.rootView = rootView;
    this.cuttentQuestionNo = cuttentQuestionNo;
    this.myRatingBar = myRatingBar;
    this.questionTitle = questionTitle;
    this.questionType = questionType;
    this.recyclerview = recyclerview;
    this.totalQuestionNo = totalQuestionNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // false keeps the root detached; attaching is done in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_single_choice, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first null one ends the block. If both question_title
    // and total_question_no are absent, id still holds question_title's id, so only that name
    // appears in the message.
    missingId: {
      id = R.id.cuttent_question_no;
      TextView cuttentQuestionNo = rootView.findViewById(id);
      if (cuttentQuestionNo == null) {
        break missingId;
      }

      id = R.id.my_rating_bar;
      MyRatingBar myRatingBar = rootView.findViewById(id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.total_question_no;
      TextView totalQuestionNo = rootView.findViewById(id);
      if (totalQuestionNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentSingleChoiceBinding((RelativeLayout) rootView, cuttentQuestionNo,
          myRatingBar, questionTitle, questionType, recyclerview, totalQuestionNo);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

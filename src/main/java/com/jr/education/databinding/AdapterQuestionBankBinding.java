/*
 * Exposes the views of the adapter_question_bank layout as typed final fields: a RelativeLayout
 * root, a ShadowLayout, an ImageView, three LinearLayouts and six TextViews. The inflate overloads
 * build the layout and pass its root to bind, which may also be called directly on a root inflated
 * elsewhere. bind checks the eleven child ids in field order and only constructs the binding once
 * every one is found. Otherwise it throws with the name of the first missing id. Names such as
 * resultLauout and scoreLauout match their layout ids result_lauout and score_lauout.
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
import com.lihang.ShadowLayout;

public final class AdapterQuestionBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyExam;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final ImageView examState;

  @NonNull
  public final TextView examTitle;

  /**
   * The assignment from findViewById casts to ShadowLayout, so a view with id main_layout of a
   * different class fails with ClassCastException rather than leaving this field null.
   */
  @NonNull
  public final ShadowLayout mainLayout;

  @NonNull
  public final TextView offlineScore;

  @NonNull
  public final TextView onlineScore;

  @NonNull
  public final TextView resitTips;

  @NonNull
  public final LinearLayout resultLauout;

  @NonNull
  public final LinearLayout scoreLauout;

  @NonNull
  public final LinearLayout titleLayout;

  private AdapterQuestionBankBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyExam,
      @NonNull TextView applyNum, @NonNull ImageView examState, @NonNull TextView examTitle,
      @NonNull ShadowLayout mainLayout, @NonNull TextView offlineScore,
      @NonNull TextView onlineScore, @NonNull TextView resitTips, @NonNull LinearLayout resultLauout,
      @NonNull LinearLayout scoreLauout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.applyExam = applyExam;
    this.applyNum = applyNum;
    this.examState = examState;
    this.examTitle = examTitle;
    this.mainLayout = mainLayout;
    this.offlineScore = offlineScore;
    this.onlineScore = onlineScore;
    this.resitTips = resitTips;
    this.resultLauout = resultLauout;
    this.scoreLauout = scoreLauout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's RelativeLayout root itself; attaching
    // here would return the parent instead. The root still gets layout params from parent, and a
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The id variable always holds the id most recently searched for. Example: if apply_exam
    // through main_layout are found but offline_score is missing, the break leaves
    // R.id.offline_score in id, and online_score onward are never looked up.
    missingId: {
      id = R.id.apply_exam;
      TextView applyExam = rootView.findViewById(id);
      if (applyExam == null) {
        break missingId;
      }

      id = R.id.apply_num;
      TextView applyNum = rootView.findViewById(id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.exam_state;
      ImageView examState = rootView.findViewById(id);
      if (examState == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = rootView.findViewById(id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ShadowLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.offline_score;
      TextView offlineScore = rootView.findViewById(id);
      if (offlineScore == null) {
        break missingId;
      }

      id = R.id.online_score;
      TextView onlineScore = rootView.findViewById(id);
      if (onlineScore == null) {
        break missingId;
      }

      id = R.id.resit_tips;
      TextView resitTips = rootView.findViewById(id);
      if (resitTips == null) {
        break missingId;
      }

      id = R.id.result_lauout;
      LinearLayout resultLauout = rootView.findViewById(id);
      if (resultLauout == null) {
        break missingId;
      }

      id = R.id.score_lauout;
      LinearLayout scoreLauout = rootView.findViewById(id);
      if (scoreLauout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout's root; another root class throws
      // ClassCastException here after all eleven lookups pass.
      return new AdapterQuestionBankBinding((RelativeLayout) rootView, applyExam, applyNum,
          examState, examTitle, mainLayout, offlineScore, onlineScore, resitTips, resultLauout,
          scoreLauout, titleLayout);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the example above
    // yields a message ending in id/offline_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the exam-paper row layout, a LinearLayout root holding one TextView and one RadioButton
 * that are found by id. Callers get an instance from one of the two inflate methods, which create
 * the view, or from bind, which takes a view inflated elsewhere. Every path ends in bind, which
 * looks up both children and builds the object.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterExamPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView singleChoiceContent;

  @NonNull
  public final RadioButton singleChoiceSequence;

  private AdapterExamPaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView singleChoiceContent, @NonNull RadioButton singleChoiceSequence) {
    this.rootView = rootView;
    this.singleChoiceContent = singleChoiceContent;
    this.singleChoiceSequence = singleChoiceSequence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes only take effect once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is left to the optional addView below, so the row is added to the parent at most once.
    View root = inflater.inflate(R.layout.adapter_exam_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.single_choice_content;
      TextView singleChoiceContent = rootView.findViewById(id);
      if (singleChoiceContent == null) {
        break missingId;
      }

      id = R.id.single_choice_sequence;
      RadioButton singleChoiceSequence = rootView.findViewById(id);
      if (singleChoiceSequence == null) {
        break missingId;
      }

      // This line runs only when both lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new AdapterExamPaperBinding((LinearLayout) rootView, singleChoiceContent,
          singleChoiceSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exam-report row layout: a LinearLayout root with a single TextView child. inflate
 * creates the view and hands it to bind, and bind is also the entry point for views inflated
 * elsewhere.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterExamReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sequenceNo;

  private AdapterExamReportBinding(@NonNull LinearLayout rootView, @NonNull TextView sequenceNo) {
    this.rootView = rootView;
    this.sequenceNo = sequenceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, while the parent still supplies its layout
    // parameters. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_exam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sequence_no;
      // There is only one required child, so whenever this lookup fails the error names
      // sequence_no.
      TextView sequenceNo = rootView.findViewById(id);
      if (sequenceNo == null) {
        break missingId;
      }

      return new AdapterExamReportBinding((LinearLayout) rootView, sequenceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName rather than the bare
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one adapter_study_calendar item, a LinearLayout root with date, week and
 * status children. Inflate builds the item and passes it to bind, which resolves the three
 * children by ID and throws if any is absent.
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

public final class AdapterStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as a plain View, not a TextView, so only View methods are available through this field,
   * whatever widget the layout declares.
   */
  @NonNull
  public final View tvStatus;

  @NonNull
  public final TextView tvWeek;

  private AdapterStudyCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull View tvStatus, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of the parent. Attaching, when
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_study_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The result goes to a View variable, so this check only requires that some view with this
      // ID exists; it is never cast to TextView.
      id = R.id.tv_status;
      View tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AdapterStudyCalendarBinding((LinearLayout) rootView, tvDate, tvStatus, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

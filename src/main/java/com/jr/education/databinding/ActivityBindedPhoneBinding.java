/*
 * Holds typed references to the activity_binded_phone layout: a ConstraintLayout root and three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * text_phone, textView_binded_phone and textView_binded_phone_change in that order and reports
 * only the first one absent, even when several are missing.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityBindedPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textViewBindedPhone;

  @NonNull
  public final TextView textViewBindedPhoneChange;

  private ActivityBindedPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textPhone, @NonNull TextView textViewBindedPhone,
      @NonNull TextView textViewBindedPhoneChange) {
    this.rootView = rootView;
    this.textPhone = textPhone;
    this.textViewBindedPhone = textViewBindedPhone;
    this.textViewBindedPhoneChange = textViewBindedPhoneChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root still gets layout parameters from a given parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_binded_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindedPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still set to the lookup that returned null, and
    // the code after the block uses it for the error.
    missingId: {
      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textView_binded_phone;
      TextView textViewBindedPhone = rootView.findViewById(id);
      if (textViewBindedPhone == null) {
        break missingId;
      }

      id = R.id.textView_binded_phone_change;
      TextView textViewBindedPhoneChange = rootView.findViewById(id);
      if (textViewBindedPhoneChange == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindedPhoneBinding((ConstraintLayout) rootView, textPhone,
          textViewBindedPhone, textViewBindedPhoneChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

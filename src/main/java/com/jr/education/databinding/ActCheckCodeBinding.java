/*
 * Binds the act_check_code layout: a ConstraintLayout root holding three TextViews and a
 * VerificationCodeInputView. Inflation goes through the two inflate overloads into bind, which
 * resolves all four children once and passes them to the private constructor. The public fields
 * are therefore final and set exactly once per instance.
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
import com.jr.education.view.VerificationCodeInputView;

public final class ActCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final VerificationCodeInputView verificationCode;

  private ActCheckCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhone, @NonNull TextView tvSure,
      @NonNull VerificationCodeInputView verificationCode) {
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is always the layout's own root. Attaching afterwards with
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Checks run in field order: tv_get_code, tv_phone, tv_sure, then verification_code. A break
    // leaves id at the failing one, which the code after the block reports.
    missingId: {
      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.verification_code;
      // If the view found under verification_code is not a VerificationCodeInputView, this cast
      // throws ClassCastException instead of the missing-view exception.
      VerificationCodeInputView verificationCode = (VerificationCodeInputView) rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      return new ActCheckCodeBinding((ConstraintLayout) rootView, tvGetCode, tvPhone, tvSure,
          verificationCode);
    }
    // Reached only after a break, so the name always refers to a view that was not found. For
    // example, it ends in id/tv_sure when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_checkupadat_code layout, whose ConstraintLayout root must contain the same four
 * IDs as act_check_code but with verification_code typed as VerificationCodeView. The static
 * inflate methods inflate the layout and hand its root to bind. bind finds each child and builds
 * the instance, or throws naming the first absent ID.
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
import com.jr.education.view.VerificationCodeView;

public final class ActCheckupadatCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Looked up under the same verification_code ID as in ActCheckCodeBinding but cast to
   * VerificationCodeView, so this layout must declare that class, or a subclass, for the ID.
   */
  @NonNull
  public final VerificationCodeView verificationCode;

  private ActCheckupadatCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhone, @NonNull TextView tvSure,
      @NonNull VerificationCodeView verificationCode) {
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
  public static ActCheckupadatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the caller to place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckupadatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the root's layout params here. The root is added to the
    // parent in the next step, so the value passed to bind is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.act_checkupadat_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckupadatCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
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
      VerificationCodeView verificationCode = (VerificationCodeView) rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The ConstraintLayout cast on
      // rootView fails with ClassCastException for any other root type.
      return new ActCheckupadatCodeBinding((ConstraintLayout) rootView, tvGetCode, tvPhone, tvSure,
          verificationCode);
    }
    // Converts the int ID kept from the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

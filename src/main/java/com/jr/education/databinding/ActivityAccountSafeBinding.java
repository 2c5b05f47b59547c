/*
 * Binds the activity_account_safe layout, a ConstraintLayout root with four RelativeLayout rows
 * and six TextViews, to typed final fields. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and passes it to bind; bind can also take a root inflated
 * elsewhere. bind resolves the ten views in a fixed order, breaks out at the first missing one,
 * and builds the instance only once all are found. The class keeps no state beyond these
 * references.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout; any other root class throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutAccountSafePassword;

  @NonNull
  public final RelativeLayout layoutAccountSafePhone;

  @NonNull
  public final RelativeLayout layoutAccountSafeWei;

  @NonNull
  public final RelativeLayout layoutAccountWriteoff;

  @NonNull
  public final TextView textViewAccountSafe;

  @NonNull
  public final TextView textViewAccountSafeBangPhone;

  @NonNull
  public final TextView textViewAccountSafePasswordText;

  @NonNull
  public final TextView textViewAccountSafePhone;

  @NonNull
  public final TextView textViewAccountSafePhoneText;

  @NonNull
  public final TextView textViewAccountSafeWei;

  /**
   * Private so that an instance exists only when every view has been resolved.
   */
  private ActivityAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutAccountSafePassword,
      @NonNull RelativeLayout layoutAccountSafePhone, @NonNull RelativeLayout layoutAccountSafeWei,
      @NonNull RelativeLayout layoutAccountWriteoff, @NonNull TextView textViewAccountSafe,
      @NonNull TextView textViewAccountSafeBangPhone,
      @NonNull TextView textViewAccountSafePasswordText, @NonNull TextView textViewAccountSafePhone,
      @NonNull TextView textViewAccountSafePhoneText, @NonNull TextView textViewAccountSafeWei) {
    this.rootView = rootView;
    this.layoutAccountSafePassword = layoutAccountSafePassword;
    this.layoutAccountSafePhone = layoutAccountSafePhone;
    this.layoutAccountSafeWei = layoutAccountSafeWei;
    this.layoutAccountWriteoff = layoutAccountWriteoff;
    this.textViewAccountSafe = textViewAccountSafe;
    this.textViewAccountSafeBangPhone = textViewAccountSafeBangPhone;
    this.textViewAccountSafePasswordText = textViewAccountSafePasswordText;
    this.textViewAccountSafePhone = textViewAccountSafePhone;
    this.textViewAccountSafePhoneText = textViewAccountSafePhoneText;
    this.textViewAccountSafeWei = textViewAccountSafeWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent; the parent, if any, only supplies
    // layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // In this labeled block, each failed lookup jumps past the return to the throw, with id naming
    // the view that was missing; once one lookup fails, the later views are not checked.
    missingId: {
      id = R.id.layout_account_safe_password;
      RelativeLayout layoutAccountSafePassword = (RelativeLayout) rootView.findViewById(id);
      if (layoutAccountSafePassword == null) {
        break missingId;
      }

      id = R.id.layout_account_safe_phone;
      RelativeLayout layoutAccountSafePhone = (RelativeLayout) rootView.findViewById(id);
      if (layoutAccountSafePhone == null) {
        break missingId;
      }

      id = R.id.layout_account_safe_wei;
      RelativeLayout layoutAccountSafeWei = (RelativeLayout) rootView.findViewById(id);
      if (layoutAccountSafeWei == null) {
        break missingId;
      }

      id = R.id.layout_account_writeoff;
      RelativeLayout layoutAccountWriteoff = (RelativeLayout) rootView.findViewById(id);
      if (layoutAccountWriteoff == null) {
        break missingId;
      }

      id = R.id.textView_account_safe;
      TextView textViewAccountSafe = (TextView) rootView.findViewById(id);
      if (textViewAccountSafe == null) {
        break missingId;
      }

      // For example, with the first five views present but textView_account_safe_bang_phone
      // absent, five lookups succeed, id is left at R.id.textView_account_safe_bang_phone, and the
      // remaining four are skipped.
      id = R.id.textView_account_safe_bang_phone;
      TextView textViewAccountSafeBangPhone = (TextView) rootView.findViewById(id);
      if (textViewAccountSafeBangPhone == null) {
        break missingId;
      }

      id = R.id.textView_account_safe_password_text;
      TextView textViewAccountSafePasswordText = (TextView) rootView.findViewById(id);
      if (textViewAccountSafePasswordText == null) {
        break missingId;
      }

      id = R.id.textView_account_safe_phone;
      TextView textViewAccountSafePhone = (TextView) rootView.findViewById(id);
      if (textViewAccountSafePhone == null) {
        break missingId;
      }

      id = R.id.textView_account_safe_phone_text;
      TextView textViewAccountSafePhoneText = (TextView) rootView.findViewById(id);
      if (textViewAccountSafePhoneText == null) {
        break missingId;
      }

      id = R.id.textView_account_safe_wei;
      TextView textViewAccountSafeWei = (TextView) rootView.findViewById(id);
      if (textViewAccountSafeWei == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so all constructor arguments are
      // non-null.
      return new ActivityAccountSafeBinding((ConstraintLayout) rootView,
          layoutAccountSafePassword, layoutAccountSafePhone, layoutAccountSafeWei,
          layoutAccountWriteoff, textViewAccountSafe, textViewAccountSafeBangPhone,
          textViewAccountSafePasswordText, textViewAccountSafePhone, textViewAccountSafePhoneText,
          textViewAccountSafeWei);
    }
    // getResourceName converts the int id back to its full name so the message identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

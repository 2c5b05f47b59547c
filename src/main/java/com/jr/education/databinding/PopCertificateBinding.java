/*
 * Binds the views of the certificate pop-up layout: one RecyclerView and two TextViews under a
 * ConstraintLayout root. Inflation builds R.layout.pop_certificate and bind resolves
 * recyclerview_pop_certificate, textView_pop_certificate_clear and textView_pop_certificate_sure
 * in that order. The first missing one aborts binding with its resource name in the message.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class PopCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPopCertificate;

  @NonNull
  public final TextView textViewPopCertificateClear;

  @NonNull
  public final TextView textViewPopCertificateSure;

  /**
   * Private; instances are made only by bind after all three lookups succeed.
   */
  private PopCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewPopCertificate,
      @NonNull TextView textViewPopCertificateClear,
      @NonNull TextView textViewPopCertificateSure) {
    this.rootView = rootView;
    this.recyclerviewPopCertificate = recyclerviewPopCertificate;
    this.textViewPopCertificateClear = textViewPopCertificateClear;
    this.textViewPopCertificateSure = textViewPopCertificateSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached with no parent, so the root's layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the root detached until the explicit
    // addView.
    View root = inflater.inflate(R.layout.pop_certificate, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If the RecyclerView is missing, id still holds its id when the block is left, so the message
    // names it and neither TextView is searched for.
    missingId: {
      id = R.id.recyclerview_pop_certificate;
      RecyclerView recyclerviewPopCertificate = rootView.findViewById(id);
      if (recyclerviewPopCertificate == null) {
        break missingId;
      }

      id = R.id.textView_pop_certificate_clear;
      TextView textViewPopCertificateClear = rootView.findViewById(id);
      if (textViewPopCertificateClear == null) {
        break missingId;
      }

      id = R.id.textView_pop_certificate_sure;
      TextView textViewPopCertificateSure = rootView.findViewById(id);
      if (textViewPopCertificateSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PopCertificateBinding((ConstraintLayout) rootView, recyclerviewPopCertificate,
          textViewPopCertificateClear, textViewPopCertificateSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

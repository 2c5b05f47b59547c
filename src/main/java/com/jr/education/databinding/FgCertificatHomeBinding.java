/*
 * Gives typed access to the fg_certificat_home layout: a ConstraintLayout root holding a
 * LinearLayout and a RecyclerView. Both inflate overloads create the view tree and hand its root
 * to bind, which finds the two children by ID and throws if either is absent. bind also works on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class FgCertificatHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCertificateEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  private FgCertificatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCertificateEmpty, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.layoutCertificateEmpty = layoutCertificateEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCertificatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCertificatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fg_certificat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCertificatHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A missing layout_certificate_empty is reported before recyclerview is checked, so the
    // message names the first absent view in this order.
    missingId: {
      id = R.id.layout_certificate_empty;
      LinearLayout layoutCertificateEmpty = rootView.findViewById(id);
      if (layoutCertificateEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FgCertificatHomeBinding((ConstraintLayout) rootView, layoutCertificateEmpty,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

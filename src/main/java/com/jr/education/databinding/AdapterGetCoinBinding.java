/*
 * Wraps the adapter_get_coin layout, whose root is a ConstraintLayout with no bound children, so
 * bind only checks and casts the root view before storing it.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterGetCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterGetCoinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGetCoinBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would give a binding
    // with a null root; the check raises the NullPointerException at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new AdapterGetCoinBinding((ConstraintLayout) rootView);
  }
}

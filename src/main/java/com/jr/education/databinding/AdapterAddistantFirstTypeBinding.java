/*
 * Wraps a list-item layout whose root is a ConstraintLayout with no child views held, so callers
 * reach it only through getRoot. Either inflate overload builds the view tree and hands it to
 * bind, which casts and stores it.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterAddistantFirstTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterAddistantFirstTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddistantFirstTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddistantFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_addistant_first_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddistantFirstTypeBinding bind(@NonNull View rootView) {
    // No child lookups exist here to trip on a null root, so this explicit check is what rejects
    // one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
    return new AdapterAddistantFirstTypeBinding((ConstraintLayout) rootView);
  }
}

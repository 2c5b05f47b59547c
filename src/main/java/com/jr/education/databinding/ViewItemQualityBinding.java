/*
 * Binds the view_item_quality layout, whose root is a single RadioButton. With no children to
 * resolve, bind only guards against null and wraps the cast root.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ViewItemQualityBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewItemQualityBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemQualityBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A view that is not a RadioButton fails here with ClassCastException.
    return new ViewItemQualityBinding((RadioButton) rootView);
  }
}

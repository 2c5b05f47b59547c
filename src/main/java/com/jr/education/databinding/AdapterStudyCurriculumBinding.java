/*
 * Wraps the adapter_study_curriculum layout, whose root is a LinearLayout with no bound children,
 * so bind only checks and casts the root view before storing it.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jr.education.R;

public final class AdapterStudyCurriculumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterStudyCurriculumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_study_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyCurriculumBinding bind(@NonNull View rootView) {
    // A null rootView would pass the cast below unchanged and leave getRoot returning null; this
    // check throws instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new AdapterStudyCurriculumBinding((LinearLayout) rootView);
  }
}

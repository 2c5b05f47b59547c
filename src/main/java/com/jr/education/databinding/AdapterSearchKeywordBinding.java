/*
 * Binds the adapter_search_keyword item, whose root is itself the only view the code uses, a
 * TextView; inflate loads the resource and bind wraps the result.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private AdapterSearchKeywordBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchKeywordBinding bind(@NonNull View rootView) {
    // There is no child to search for, so the only failure checked is a null root, reported with
    // the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView refer to the same TextView; the cast throws ClassCastException if the
    // layout's root is any other view type.
    TextView tvContent = (TextView) rootView;

    return new AdapterSearchKeywordBinding((TextView) rootView, tvContent);
  }
}

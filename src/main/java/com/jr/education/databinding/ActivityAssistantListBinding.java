/*
 * Wraps the activity_assistant_list layout, whose root is itself a RecyclerView, so
 * recyclerviewMessage and getRoot return the same object. Instances come only from the inflate
 * overloads or from bind on an already inflated view, because the constructor is private.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityAssistantListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerviewMessage;

  private ActivityAssistantListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewMessage) {
    this.rootView = rootView;
    this.recyclerviewMessage = recyclerviewMessage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from that
    // parent while still returning the root itself. Attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assistant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerviewMessage = (RecyclerView) rootView;

    return new ActivityAssistantListBinding((RecyclerView) rootView, recyclerviewMessage);
  }
}

/*
 * Binds activity_assistant_details: a ConstraintLayout root with a RecyclerView, four TextViews
 * and a plain View. bind looks up the six child views by id in order and throws
 * NullPointerException naming the first missing one. The root is exposed twice, as rootView
 * through getRoot and as the public xiangqing field. inflate inflates the layout detached,
 * optionally attaches it, then calls bind.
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

public final class ActivityAssistantDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAdapter;

  @NonNull
  public final TextView textViewAdapterFankui;

  @NonNull
  public final TextView textViewAdapterTime;

  @NonNull
  public final TextView textViewAdapterTitle;

  @NonNull
  public final TextView textViewTime;

  /**
   * Held as a plain View, so no cast is applied and a view of any class under view1 is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout xiangqing;

  private ActivityAssistantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewAdapter, @NonNull TextView textViewAdapterFankui,
      @NonNull TextView textViewAdapterTime, @NonNull TextView textViewAdapterTitle,
      @NonNull TextView textViewTime, @NonNull View view1, @NonNull ConstraintLayout xiangqing) {
    this.rootView = rootView;
    this.recyclerViewAdapter = recyclerViewAdapter;
    this.textViewAdapterFankui = textViewAdapterFankui;
    this.textViewAdapterTime = textViewAdapterTime;
    this.textViewAdapterTitle = textViewAdapterTitle;
    this.textViewTime = textViewTime;
    this.view1 = view1;
    this.xiangqing = xiangqing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_assistant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Six lookups run in order. The first null exits the block with id set to that view, so at
    // most one missing view is reported per call.
    missingId: {
      id = R.id.recyclerView_adapter;
      RecyclerView recyclerViewAdapter = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_adapter_fankui;
      TextView textViewAdapterFankui = (TextView) rootView.findViewById(id);
      if (textViewAdapterFankui == null) {
        break missingId;
      }

      id = R.id.textView_adapter_time;
      TextView textViewAdapterTime = (TextView) rootView.findViewById(id);
      if (textViewAdapterTime == null) {
        break missingId;
      }

      id = R.id.textView_adapter_title;
      TextView textViewAdapterTitle = (TextView) rootView.findViewById(id);
      if (textViewAdapterTitle == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = (TextView) rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast is needed, because findViewById already returns View.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root layout itself is the "xiangqing" view.
      ConstraintLayout xiangqing = (ConstraintLayout) rootView;

      // The root argument and xiangqing are the same object; a root that is not a ConstraintLayout
      // has already thrown ClassCastException at the xiangqing assignment above.
      return new ActivityAssistantDetailsBinding((ConstraintLayout) rootView, recyclerViewAdapter,
          textViewAdapterFankui, textViewAdapterTime, textViewAdapterTitle, textViewTime, view1,
          xiangqing);
    }
    // Reached only when a lookup returned null; getResourceName gives the id's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a ConstraintLayout-rooted list item with a nested RecyclerView and two TextViews. inflate
 * builds the tree and passes it to bind, which finds the three children in order and aborts with
 * the first missing id. Only after all lookups succeed is the holder built, so each field is
 * non-null. xiangqing and getRoot return the same root object.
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

public final class AdapterAssistantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAdapter;

  @NonNull
  public final TextView textViewAdapterTime;

  @NonNull
  public final TextView textViewAdapterTitle;

  /**
   * Not a child view: bind sets it to the root itself.
   */
  @NonNull
  public final ConstraintLayout xiangqing;

  private AdapterAssistantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewAdapter, @NonNull TextView textViewAdapterTime,
      @NonNull TextView textViewAdapterTitle, @NonNull ConstraintLayout xiangqing) {
    this.rootView = rootView;
    this.recyclerViewAdapter = recyclerViewAdapter;
    this.textViewAdapterTime = textViewAdapterTime;
    this.textViewAdapterTitle = textViewAdapterTitle;
    this.xiangqing = xiangqing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching, while a non-null parent still provides layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_assistant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checking starts with the RecyclerView, so a layout missing both it and the title text
      // reports recyclerView_adapter.
      id = R.id.recyclerView_adapter;
      RecyclerView recyclerViewAdapter = rootView.findViewById(id);
      if (recyclerViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_adapter_time;
      TextView textViewAdapterTime = rootView.findViewById(id);
      if (textViewAdapterTime == null) {
        break missingId;
      }

      id = R.id.textView_adapter_title;
      TextView textViewAdapterTitle = rootView.findViewById(id);
      if (textViewAdapterTitle == null) {
        break missingId;
      }

      // Taken straight from the root, so this step never breaks out. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout xiangqing = (ConstraintLayout) rootView;

      return new AdapterAssistantListBinding((ConstraintLayout) rootView, recyclerViewAdapter,
          textViewAdapterTime, textViewAdapterTitle, xiangqing);
    }
    // Resolved only on failure, giving a name such as package:id/textView_adapter_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

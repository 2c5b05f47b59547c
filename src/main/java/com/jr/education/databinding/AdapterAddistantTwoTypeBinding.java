/*
 * Holds a ConstraintLayout root and two ImageViews found inside it, one named for a delete action.
 * The inflate overloads build the view tree and pass it to bind, which looks up each required
 * child by id. Only after both lookups succeed does bind create the holder, so every public field
 * is non-null once an instance exists.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterAddistantTwoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAssistantTwoType;

  @NonNull
  public final ImageView imageViewAssistantTwoTypeDelete;

  private AdapterAddistantTwoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAssistantTwoType,
      @NonNull ImageView imageViewAssistantTwoTypeDelete) {
    this.rootView = rootView;
    this.imageViewAssistantTwoType = imageViewAssistantTwoType;
    this.imageViewAssistantTwoTypeDelete = imageViewAssistantTwoTypeDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddistantTwoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddistantTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching is deferred so bind runs
    // on this layout's own root either way, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_addistant_two_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddistantTwoTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.imageView_assistant_two_type;
      ImageView imageViewAssistantTwoType = rootView.findViewById(id);
      if (imageViewAssistantTwoType == null) {
        break missingId;
      }

      id = R.id.imageView_assistant_two_type_delete;
      ImageView imageViewAssistantTwoTypeDelete = rootView.findViewById(id);
      if (imageViewAssistantTwoTypeDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new AdapterAddistantTwoTypeBinding((ConstraintLayout) rootView,
          imageViewAssistantTwoType, imageViewAssistantTwoTypeDelete);
    }
    // getResourceName gives the full name of whichever lookup failed first, in the form
    // package:id/imageView_assistant_two_type_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

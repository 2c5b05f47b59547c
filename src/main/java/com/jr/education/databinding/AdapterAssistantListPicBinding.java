/*
 * Holds a list item with a ConstraintLayout root and, inside it, a picture, a LinearLayout and a
 * caption TextView. Both inflate overloads end in bind, which resolves the three children by id in
 * order. bind reports the first child that is absent and otherwise returns a holder whose fields
 * are all non-null.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterAssistantListPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAddistantListPic;

  @NonNull
  public final LinearLayout layoutAddistantListPic;

  @NonNull
  public final TextView textViewAddistantListPic;

  private AdapterAssistantListPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAddistantListPic, @NonNull LinearLayout layoutAddistantListPic,
      @NonNull TextView textViewAddistantListPic) {
    this.rootView = rootView;
    this.imageViewAddistantListPic = imageViewAddistantListPic;
    this.layoutAddistantListPic = layoutAddistantListPic;
    this.textViewAddistantListPic = textViewAddistantListPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssistantListPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistantListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching afterwards means bind always sees the item's own root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_assistant_list_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistantListPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The picture is checked first, so a layout lacking both it and the caption reports
      // imageView_addistant_list_pic.
      id = R.id.imageView_addistant_list_pic;
      ImageView imageViewAddistantListPic = rootView.findViewById(id);
      if (imageViewAddistantListPic == null) {
        break missingId;
      }

      id = R.id.layout_addistant_list_pic;
      LinearLayout layoutAddistantListPic = rootView.findViewById(id);
      if (layoutAddistantListPic == null) {
        break missingId;
      }

      id = R.id.textView_addistant_list_pic;
      TextView textViewAddistantListPic = rootView.findViewById(id);
      if (textViewAddistantListPic == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException,
      // even after all lookups have passed.
      return new AdapterAssistantListPicBinding((ConstraintLayout) rootView,
          imageViewAddistantListPic, layoutAddistantListPic, textViewAddistantListPic);
    }
    // Only reached by a break, so id holds the failing lookup. The message then reads like Missing
    // required view with ID: package:id/textView_addistant_list_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

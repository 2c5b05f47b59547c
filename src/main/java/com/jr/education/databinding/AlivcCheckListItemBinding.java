/*
 * Wraps the alivc_check_list_item layout, where the LinearLayout root is also stored as the
 * bottomDialogListItem field, alongside two required TextViews. inflate always ends in bind. bind
 * resolves the two TextViews by ID and throws, naming the first one that is absent.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AlivcCheckListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout bottomDialogListItem;

  @NonNull
  public final TextView bottomDialogListItemType;

  @NonNull
  public final TextView bottomDialogListItemValue;

  private AlivcCheckListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDialogListItem, @NonNull TextView bottomDialogListItemType,
      @NonNull TextView bottomDialogListItemValue) {
    this.rootView = rootView;
    this.bottomDialogListItem = bottomDialogListItem;
    this.bottomDialogListItemType = bottomDialogListItemType;
    this.bottomDialogListItemValue = bottomDialogListItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
    // Needs a non-null parent: attachToParent true with parent null throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // No lookup or null check is needed because this field is the root itself. If the root is
      // not a LinearLayout, this cast throws ClassCastException before any child is checked.
      LinearLayout bottomDialogListItem = (LinearLayout) rootView;

      TextView bottomDialogListItemType = rootView.findViewById(R.id.bottom_dialog_list_item_type);
      if (bottomDialogListItemType == null) {
        id = R.id.bottom_dialog_list_item_type;
        break missingId;
      }

      TextView bottomDialogListItemValue = rootView.findViewById(R.id.bottom_dialog_list_item_value);
      if (bottomDialogListItemValue == null) {
        id = R.id.bottom_dialog_list_item_value;
        break missingId;
      }

      // rootView is cast again for the root field; the cast above has already shown that it
      // succeeds.
      return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
          bottomDialogListItemType, bottomDialogListItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

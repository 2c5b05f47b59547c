/*
 * Binds the adapter_order_list layout to typed fields: a ConstraintLayout root, one ImageView and
 * seven TextViews. Either inflate overload creates the layout and passes its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves the eight child
 * views by id, one after another in field order. It returns a binding only when all of them exist
 * and otherwise throws with the name of the first id it could not find. The resulting object only
 * holds these final references.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOrderList;

  @NonNull
  public final TextView textViewOrderListBuy;

  @NonNull
  public final TextView textViewOrderListCancel;

  @NonNull
  public final TextView textViewOrderListMoney;

  @NonNull
  public final TextView textViewOrderListName;

  @NonNull
  public final TextView textViewOrderListNum;

  @NonNull
  public final TextView textViewOrderListState;

  @NonNull
  public final TextView textViewOrderListTime;

  private AdapterOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOrderList, @NonNull TextView textViewOrderListBuy,
      @NonNull TextView textViewOrderListCancel, @NonNull TextView textViewOrderListMoney,
      @NonNull TextView textViewOrderListName, @NonNull TextView textViewOrderListNum,
      @NonNull TextView textViewOrderListState, @NonNull TextView textViewOrderListTime) {
    this.rootView = rootView;
    this.imageViewOrderList = imageViewOrderList;
    this.textViewOrderListBuy = textViewOrderListBuy;
    this.textViewOrderListCancel = textViewOrderListCancel;
    this.textViewOrderListMoney = textViewOrderListMoney;
    this.textViewOrderListName = textViewOrderListName;
    this.textViewOrderListNum = textViewOrderListNum;
    this.textViewOrderListState = textViewOrderListState;
    this.textViewOrderListTime = textViewOrderListTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, which bind
    // expects, rather than the parent. When attachToParent is true, the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Because id is assigned before each lookup, leaving the block keeps the id that failed. If
    // the image, buy and cancel views exist but textView_order_list_money does not, id ends as
    // R.id.textView_order_list_money and the remaining four lookups are skipped.
    missingId: {
      id = R.id.imageView_order_list;
      ImageView imageViewOrderList = rootView.findViewById(id);
      if (imageViewOrderList == null) {
        break missingId;
      }

      id = R.id.textView_order_list_buy;
      TextView textViewOrderListBuy = rootView.findViewById(id);
      if (textViewOrderListBuy == null) {
        break missingId;
      }

      id = R.id.textView_order_list_cancel;
      TextView textViewOrderListCancel = rootView.findViewById(id);
      if (textViewOrderListCancel == null) {
        break missingId;
      }

      id = R.id.textView_order_list_money;
      TextView textViewOrderListMoney = rootView.findViewById(id);
      if (textViewOrderListMoney == null) {
        break missingId;
      }

      id = R.id.textView_order_list_name;
      TextView textViewOrderListName = rootView.findViewById(id);
      if (textViewOrderListName == null) {
        break missingId;
      }

      id = R.id.textView_order_list_num;
      TextView textViewOrderListNum = rootView.findViewById(id);
      if (textViewOrderListNum == null) {
        break missingId;
      }

      id = R.id.textView_order_list_state;
      TextView textViewOrderListState = rootView.findViewById(id);
      if (textViewOrderListState == null) {
        break missingId;
      }

      id = R.id.textView_order_list_time;
      TextView textViewOrderListTime = rootView.findViewById(id);
      if (textViewOrderListTime == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the layout's root; any other root class throws
      // ClassCastException here.
      return new AdapterOrderListBinding((ConstraintLayout) rootView, imageViewOrderList,
          textViewOrderListBuy, textViewOrderListCancel, textViewOrderListMoney,
          textViewOrderListName, textViewOrderListNum, textViewOrderListState,
          textViewOrderListTime);
    }
    // getResourceName yields the package:type/entry form, so the example above produces a message
    // ending in id/textView_order_list_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

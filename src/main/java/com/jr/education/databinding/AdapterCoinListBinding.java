/*
 * Gives typed access to the three text views of the adapter_coin_list layout under a
 * ConstraintLayout root. Callers get a binding either from inflate, which inflates the layout and
 * then calls bind, or from bind on an existing root. bind looks up each view in field order and
 * builds the binding only if all three exist.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCoinAdapterNum;

  @NonNull
  public final TextView textViewCoinAdapterTime;

  @NonNull
  public final TextView textViewCoinAdapterTitle;

  private AdapterCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCoinAdapterNum, @NonNull TextView textViewCoinAdapterTime,
      @NonNull TextView textViewCoinAdapterTitle) {
    this.rootView = rootView;
    this.textViewCoinAdapterNum = textViewCoinAdapterNum;
    this.textViewCoinAdapterTime = textViewCoinAdapterTime;
    this.textViewCoinAdapterTitle = textViewCoinAdapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order num, time, title, and a break skips the rest. So if both time and
    // title are missing, the message names only time.
    missingId: {
      id = R.id.textView_coin_adapter_num;
      TextView textViewCoinAdapterNum = rootView.findViewById(id);
      if (textViewCoinAdapterNum == null) {
        break missingId;
      }

      id = R.id.textView_coin_adapter_time;
      TextView textViewCoinAdapterTime = rootView.findViewById(id);
      if (textViewCoinAdapterTime == null) {
        break missingId;
      }

      id = R.id.textView_coin_adapter_title;
      TextView textViewCoinAdapterTitle = rootView.findViewById(id);
      if (textViewCoinAdapterTitle == null) {
        break missingId;
      }

      return new AdapterCoinListBinding((ConstraintLayout) rootView, textViewCoinAdapterNum,
          textViewCoinAdapterTime, textViewCoinAdapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a binding with null fields, so every public field is
    // non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_share layout, exposing its root LinearLayout, three LinearLayout rows and a cancel
 * TextView as final fields. inflate creates the tree and passes it to bind. bind resolves the four
 * children by ID and throws if any is absent, so a returned instance always has all of its fields
 * set.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWx, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llFriend = llFriend;
    this.llQq = llQq;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the inflater returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block reaches the throw with id set to the lookup that returned null.
    missingId: {
      id = R.id.ll_friend;
      LinearLayout llFriend = (LinearLayout) rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException before construction.
      return new PopShareBinding((LinearLayout) rootView, llFriend, llQq, llWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

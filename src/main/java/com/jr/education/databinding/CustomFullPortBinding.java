/*
 * Gives typed access to the custom_full_port layout: a RelativeLayout root with one ImageView and
 * two TextViews, kept in public final fields. inflate creates the tree and passes it to bind. bind
 * resolves each child by resource ID in field order and builds the binding only after every lookup
 * has succeeded.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its textView prefix, this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView textViewLoginWei;

  @NonNull
  public final TextView textViewLoginYou;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView textViewLoginWei, @NonNull TextView textViewLoginYou,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.textViewLoginWei = textViewLoginWei;
    this.textViewLoginYou = textViewLoginYou;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; adding the view to it happens below, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared before the block so that after a break it still holds the ID of the first
    // lookup that came back null. For example, if tv_switch is missing, the message names
    // tv_switch even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.textView_login_wei;
      ImageView textViewLoginWei = rootView.findViewById(id);
      if (textViewLoginWei == null) {
        break missingId;
      }

      id = R.id.textView_login_you;
      TextView textViewLoginYou = rootView.findViewById(id);
      if (textViewLoginYou == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new CustomFullPortBinding((RelativeLayout) rootView, textViewLoginWei,
          textViewLoginYou, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

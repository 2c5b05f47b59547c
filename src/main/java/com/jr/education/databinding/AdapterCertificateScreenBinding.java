/*
 * Gives typed access to the views of the adapter_certificate_screen layout. Both inflate overloads
 * build the layout and hand its root to bind. bind finds each child by id and creates the binding
 * only after every lookup succeeds; a missing child ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterCertificateScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up: bind casts the root itself into it, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvType;

  private AdapterCertificateScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvName, @NonNull ImageView tvType) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertificateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_certificate_screen, parent, false);
    // Passing parent lets the inflater build layout params for the root even though attachToRoot
    // is false. Attachment happens here only when asked, and in that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificateScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterCertificateScreenBinding((LinearLayout) rootView, llMain, tvName, tvType);
    }
    // Example: if tv_name is found but tv_type is not, id still holds R.id.tv_type at the break,
    // so the message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

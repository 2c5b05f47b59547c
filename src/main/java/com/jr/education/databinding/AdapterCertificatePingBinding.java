/*
 * Holds a LinearLayout item with one ImageView and one TextView. inflate creates the tree and
 * defers to bind, which finds the two children in order and throws naming the first missing id. A
 * returned holder therefore has both fields non-null.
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

public final class AdapterCertificatePingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCeritificate;

  @NonNull
  public final TextView tvName;

  private AdapterCertificatePingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCeritificate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCeritificate = imgCeritificate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertificatePingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificatePingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits for the flag below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.adapter_certificate_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificatePingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If both children are missing, only img_ceritificate is reported, since it is checked
      // first.
      id = R.id.img_ceritificate;
      ImageView imgCeritificate = rootView.findViewById(id);
      if (imgCeritificate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new AdapterCertificatePingBinding((LinearLayout) rootView, imgCeritificate, tvName);
    }
    // For a missing tv_name this yields package:id/tv_name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

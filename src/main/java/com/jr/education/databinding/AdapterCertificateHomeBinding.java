/*
 * Holds a LinearLayout-rooted item with an ImageView and two TextViews. inflate creates the tree
 * unattached, attaches it only on request, and passes it to bind. bind looks up the children in
 * order and throws naming the first missing id, so a returned holder has all fields non-null.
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

public final class AdapterCertificateHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCeritificate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  private AdapterCertificateHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCeritificate, @NonNull TextView tvName, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.imgCeritificate = imgCeritificate;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertificateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root the item itself, which bind
    // needs. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_certificate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificateHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and tv_person reports img_ceritificate.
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

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new AdapterCertificateHomeBinding((LinearLayout) rootView, imgCeritificate, tvName,
          tvPerson);
    }
    // For a missing tv_person, the message ends with id/tv_person after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

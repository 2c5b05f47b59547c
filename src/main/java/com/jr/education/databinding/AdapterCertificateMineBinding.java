/*
 * Binds a LinearLayout item with the same three ids as the other certificate items: one ImageView
 * and two TextViews. Both inflate overloads route through bind, which resolves the ids in order.
 * bind breaks out at the first missing id and reports it, or else builds a holder with every field
 * non-null.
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

public final class AdapterCertificateMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCeritificate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  private AdapterCertificateMineBinding(@NonNull LinearLayout rootView,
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
  public static AdapterCertificateMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params only. Attachment is a separate step so the root
    // passed to bind is this layout's own, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_certificate_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificateMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.img_ceritificate;
      ImageView imgCeritificate = rootView.findViewById(id);
      if (imgCeritificate == null) {
        break missingId;
      }

      // Reached only when img_ceritificate was found. id is overwritten here, so a failure below
      // names tv_name instead.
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

      // Casting to LinearLayout throws ClassCastException if the root is some other view type.
      return new AdapterCertificateMineBinding((LinearLayout) rootView, imgCeritificate, tvName,
          tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

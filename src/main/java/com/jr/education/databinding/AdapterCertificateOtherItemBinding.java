/*
 * Holds a LinearLayout item with an ImageView and two TextViews under the same ids as the other
 * certificate items. inflate builds it unattached, optionally adds it to a parent, then calls
 * bind. bind checks each id in order and either throws naming the first missing view or returns a
 * holder with all three fields set.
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

public final class AdapterCertificateOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCeritificate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  private AdapterCertificateOtherItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterCertificateOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificateOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards rather than here keeps root pointing at the inflated item for bind.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_certificate_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificateOtherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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

      // This is the last lookup; if it fails, id already holds tv_person, so that name is
      // reported.
      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterCertificateOtherItemBinding((LinearLayout) rootView, imgCeritificate,
          tvName, tvPerson);
    }
    // getResourceName yields a name like package:id/img_ceritificate for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

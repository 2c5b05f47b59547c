/*
 * Holds typed references to the views of the activity_bind_phone layout: a LinearLayout root, one
 * EditText and three TextViews. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required id in turn and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textViewBindPhone;

  @NonNull
  public final TextView textViewBindPhoneQian;

  @NonNull
  public final TextView tvCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView textViewBindPhone, @NonNull TextView textViewBindPhoneQian,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.textViewBindPhone = textViewBindPhone;
    this.textViewBindPhoneQian = textViewBindPhoneQian;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so its layout parameters come
    // from that parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found. Lookups stop at the first miss.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.textView_bind_phone;
      TextView textViewBindPhone = rootView.findViewById(id);
      if (textViewBindPhone == null) {
        break missingId;
      }

      id = R.id.textView_bind_phone_qian;
      TextView textViewBindPhoneQian = rootView.findViewById(id);
      if (textViewBindPhoneQian == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, etPhone, textViewBindPhone,
          textViewBindPhoneQian, tvCode);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

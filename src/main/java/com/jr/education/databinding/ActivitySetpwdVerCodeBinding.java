/*
 * Binds a ConstraintLayout-rooted form of two EditTexts, one ImageView, two LinearLayouts and
 * three TextViews to final fields. Control runs inflate, then bind, then the private constructor.
 * bind checks the eight ids in a fixed order and throws on the first one not found, so no
 * partially filled binding is ever returned. getRoot gives back the root that bind cast, for a
 * caller to place on screen.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * 验证码
 */
@SuppressWarnings("Common")
public final class ActivitySetpwdVerCodeBinding implements ViewBinding {
  /**
   * Root of the tree; every child field below was found by searching this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSetpwdVerCodePhone;

  @NonNull
  public final EditText editTextSetpwdVerCodeVercode;

  @NonNull
  public final ImageView imageViewSetpwdVerCodeDelete;

  /**
   * Declared as a TextView, so whatever the layout places under this id must be a TextView; the
   * field's name does not match its type.
   */
  @NonNull
  public final TextView imageViewSetpwdVerCodeSendCode;

  @NonNull
  public final LinearLayout layoutSetpwdVerCodePhone;

  @NonNull
  public final LinearLayout layoutSetpwdVerCodeVercode;

  @NonNull
  public final TextView textViewSetpwdVerCode;

  @NonNull
  public final TextView textViewSetpwdVerCodeSure;

  private ActivitySetpwdVerCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSetpwdVerCodePhone,
      @NonNull EditText editTextSetpwdVerCodeVercode,
      @NonNull ImageView imageViewSetpwdVerCodeDelete,
      @NonNull TextView imageViewSetpwdVerCodeSendCode,
      @NonNull LinearLayout layoutSetpwdVerCodePhone,
      @NonNull LinearLayout layoutSetpwdVerCodeVercode,
      @NonNull TextView textViewSetpwdVerCode, @NonNull TextView textViewSetpwdVerCodeSure) {
    this.rootView = rootView;
    this.editTextSetpwdVerCodePhone = editTextSetpwdVerCodePhone;
    this.editTextSetpwdVerCodeVercode = editTextSetpwdVerCodeVercode;
    this.imageViewSetpwdVerCodeDelete = imageViewSetpwdVerCodeDelete;
    this.imageViewSetpwdVerCodeSendCode = imageViewSetpwdVerCodeSendCode;
    this.layoutSetpwdVerCodePhone = layoutSetpwdVerCodePhone;
    this.layoutSetpwdVerCodeVercode = layoutSetpwdVerCodeVercode;
    this.textViewSetpwdVerCode = textViewSetpwdVerCode;
    this.textViewSetpwdVerCodeSure = textViewSetpwdVerCodeSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpwdVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpwdVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_setpwd_ver_code, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetpwdVerCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each failed lookup jumps out of this block past the return; id still holds the id that
    // failed.
    missingId: {
      id = R.id.editText_setpwd_ver_code_phone;
      EditText editTextSetpwdVerCodePhone = rootView.findViewById(id);
      if (editTextSetpwdVerCodePhone == null) {
        break missingId;
      }

      id = R.id.editText_setpwd_ver_code_vercode;
      EditText editTextSetpwdVerCodeVercode = rootView.findViewById(id);
      if (editTextSetpwdVerCodeVercode == null) {
        break missingId;
      }

      id = R.id.imageView_setpwd_ver_code_delete;
      ImageView imageViewSetpwdVerCodeDelete = rootView.findViewById(id);
      if (imageViewSetpwdVerCodeDelete == null) {
        break missingId;
      }

      // findViewById is generic, so assigning the result to a TextView inserts a cast; a view of
      // an unrelated type here throws a ClassCastException instead of reaching the missing-view
      // error.
      id = R.id.imageView_setpwd_ver_code_send_code;
      TextView imageViewSetpwdVerCodeSendCode = rootView.findViewById(id);
      if (imageViewSetpwdVerCodeSendCode == null) {
        break missingId;
      }

      id = R.id.layout_setpwd_ver_code_phone;
      LinearLayout layoutSetpwdVerCodePhone = rootView.findViewById(id);
      if (layoutSetpwdVerCodePhone == null) {
        break missingId;
      }

      id = R.id.layout_setpwd_ver_code_vercode;
      LinearLayout layoutSetpwdVerCodeVercode = rootView.findViewById(id);
      if (layoutSetpwdVerCodeVercode == null) {
        break missingId;
      }

      id = R.id.textView_setpwd_ver_code;
      TextView textViewSetpwdVerCode = rootView.findViewById(id);
      if (textViewSetpwdVerCode == null) {
        break missingId;
      }

      id = R.id.textView_setpwd_ver_code_sure;
      TextView textViewSetpwdVerCodeSure = rootView.findViewById(id);
      if (textViewSetpwdVerCodeSure == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned non-null views; the root is cast to
      // ConstraintLayout to match the field type.
      return new ActivitySetpwdVerCodeBinding((ConstraintLayout) rootView,
          editTextSetpwdVerCodePhone, editTextSetpwdVerCodeVercode, imageViewSetpwdVerCodeDelete,
          imageViewSetpwdVerCodeSendCode, layoutSetpwdVerCodePhone, layoutSetpwdVerCodeVercode,
          textViewSetpwdVerCode, textViewSetpwdVerCodeSure);
    }
    // getResourceName expands the failing int id into its package:type/entry name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

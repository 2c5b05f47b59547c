/*
 * Holds typed references into a form layout with a ConstraintLayout root: two EditTexts, two
 * ImageViews, two LinearLayout containers and three TextViews, each kept in a final field. inflate
 * builds the tree from R.layout.activity_set_pwd and forwards the root to bind. bind finds all
 * nine children by id before the private constructor runs, so a binding exists only once every
 * field is filled. Because the fields are final and set once, pointing the binding at a new view
 * tree means creating a new instance.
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
 * 更改密码
 */
@SuppressWarnings("Common")

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditTexts are distinct views found under different ids; text typed into one is not
   * reflected in the other.
   */
  @NonNull
  public final EditText editTextSetPwd;

  @NonNull
  public final EditText editTextSetPwdTwo;

  @NonNull
  public final ImageView imageViewSetPwdDelete;

  @NonNull
  public final ImageView imageViewSetPwdDeleteTwo;

  @NonNull
  public final LinearLayout layoutSetPwd;

  @NonNull
  public final LinearLayout layoutSetPwdTwo;

  @NonNull
  public final TextView textViewSetPwdSure;

  @NonNull
  public final TextView textViewSetpwdVerCode;

  @NonNull
  public final TextView textViewSetpwdVerCodeRemark;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSetPwd, @NonNull EditText editTextSetPwdTwo,
      @NonNull ImageView imageViewSetPwdDelete, @NonNull ImageView imageViewSetPwdDeleteTwo,
      @NonNull LinearLayout layoutSetPwd, @NonNull LinearLayout layoutSetPwdTwo,
      @NonNull TextView textViewSetPwdSure, @NonNull TextView textViewSetpwdVerCode,
      @NonNull TextView textViewSetpwdVerCodeRemark) {
    this.rootView = rootView;
    this.editTextSetPwd = editTextSetPwd;
    this.editTextSetPwdTwo = editTextSetPwdTwo;
    this.imageViewSetPwdDelete = imageViewSetPwdDelete;
    this.imageViewSetPwdDeleteTwo = imageViewSetPwdDeleteTwo;
    this.layoutSetPwd = layoutSetPwd;
    this.layoutSetPwdTwo = layoutSetPwdTwo;
    this.textViewSetPwdSure = textViewSetPwdSure;
    this.textViewSetpwdVerCode = textViewSetpwdVerCode;
    this.textViewSetpwdVerCodeRemark = textViewSetpwdVerCodeRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself, which bind needs to
    // cast. Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // break leaves this labeled block and skips the return, so control falls through to the error
    // below with id still set to the lookup that failed.
    missingId: {
      id = R.id.editText_set_pwd;
      EditText editTextSetPwd = rootView.findViewById(id);
      if (editTextSetPwd == null) {
        break missingId;
      }

      id = R.id.editText_set_pwd_two;
      EditText editTextSetPwdTwo = rootView.findViewById(id);
      if (editTextSetPwdTwo == null) {
        break missingId;
      }

      id = R.id.imageView_set_pwd_delete;
      ImageView imageViewSetPwdDelete = rootView.findViewById(id);
      if (imageViewSetPwdDelete == null) {
        break missingId;
      }

      id = R.id.imageView_set_pwd_delete_two;
      ImageView imageViewSetPwdDeleteTwo = rootView.findViewById(id);
      if (imageViewSetPwdDeleteTwo == null) {
        break missingId;
      }

      id = R.id.layout_set_pwd;
      LinearLayout layoutSetPwd = rootView.findViewById(id);
      if (layoutSetPwd == null) {
        break missingId;
      }

      id = R.id.layout_set_pwd_two;
      LinearLayout layoutSetPwdTwo = rootView.findViewById(id);
      if (layoutSetPwdTwo == null) {
        break missingId;
      }

      id = R.id.textView_set_pwd_sure;
      TextView textViewSetPwdSure = rootView.findViewById(id);
      if (textViewSetPwdSure == null) {
        break missingId;
      }

      id = R.id.textView_setpwd_ver_code;
      TextView textViewSetpwdVerCode = rootView.findViewById(id);
      if (textViewSetpwdVerCode == null) {
        break missingId;
      }

      id = R.id.textView_setpwd_ver_code_remark;
      TextView textViewSetpwdVerCodeRemark = rootView.findViewById(id);
      if (textViewSetpwdVerCodeRemark == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, editTextSetPwd,
          editTextSetPwdTwo, imageViewSetPwdDelete, imageViewSetPwdDeleteTwo, layoutSetPwd,
          layoutSetPwdTwo, textViewSetPwdSure, textViewSetpwdVerCode, textViewSetpwdVerCodeRemark);
    }
    // Example: if only textView_setpwd_ver_code_remark is absent, the first eight lookups pass, id
    // holds that last id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

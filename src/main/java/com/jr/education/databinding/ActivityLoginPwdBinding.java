/*
 * Gives typed, named access to the 18 required views of the activity_login_pwd layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated lookups. Either inflate
 * overload inflates the layout and passes the resulting root to bind. bind can also be called on
 * its own with a view that already holds this layout. It resolves each id in a fixed order and
 * either builds the instance through the private constructor or throws a NullPointerException that
 * names the first id it could not find. All fields are final and set once, so an instance never
 * has a view slot left empty.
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

public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * The layout's top view. It stays private and is handed out through getRoot, which returns it as
   * a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextLoginPwd;

  @NonNull
  public final EditText editTextLoginPwdPhone;

  @NonNull
  public final EditText editTextLoginPwdVercode;

  @NonNull
  public final ImageView imageViewLoginPwdDelete;

  @NonNull
  public final TextView imageViewLoginPwdSendCode;

  @NonNull
  public final LinearLayout layoutLoginPwd;

  @NonNull
  public final LinearLayout layoutLoginPwdPhone;

  @NonNull
  public final LinearLayout layoutLoginPwdVercode;

  @NonNull
  public final TextView textViewLoginPwd;

  @NonNull
  public final TextView textViewLoginPwdCheck;

  @NonNull
  public final TextView textViewLoginPwdForget;

  @NonNull
  public final TextView textViewLoginPwdLogin;

  @NonNull
  public final TextView textViewLoginPwdPrivacy;

  @NonNull
  public final TextView textViewLoginPwdSure;

  @NonNull
  public final TextView textViewLoginPwdUserProtocol;

  @NonNull
  public final TextView textViewLoginPwdVerLogin;

  @NonNull
  public final LinearLayout textViewLoginPwdXie;

  @NonNull
  public final ImageView textViewLoginWei;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and only stores them.
   */
  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextLoginPwd, @NonNull EditText editTextLoginPwdPhone,
      @NonNull EditText editTextLoginPwdVercode, @NonNull ImageView imageViewLoginPwdDelete,
      @NonNull TextView imageViewLoginPwdSendCode, @NonNull LinearLayout layoutLoginPwd,
      @NonNull LinearLayout layoutLoginPwdPhone, @NonNull LinearLayout layoutLoginPwdVercode,
      @NonNull TextView textViewLoginPwd, @NonNull TextView textViewLoginPwdCheck,
      @NonNull TextView textViewLoginPwdForget, @NonNull TextView textViewLoginPwdLogin,
      @NonNull TextView textViewLoginPwdPrivacy, @NonNull TextView textViewLoginPwdSure,
      @NonNull TextView textViewLoginPwdUserProtocol, @NonNull TextView textViewLoginPwdVerLogin,
      @NonNull LinearLayout textViewLoginPwdXie, @NonNull ImageView textViewLoginWei) {
    this.rootView = rootView;
    this.editTextLoginPwd = editTextLoginPwd;
    this.editTextLoginPwdPhone = editTextLoginPwdPhone;
    this.editTextLoginPwdVercode = editTextLoginPwdVercode;
    this.imageViewLoginPwdDelete = imageViewLoginPwdDelete;
    this.imageViewLoginPwdSendCode = imageViewLoginPwdSendCode;
    this.layoutLoginPwd = layoutLoginPwd;
    this.layoutLoginPwdPhone = layoutLoginPwdPhone;
    this.layoutLoginPwdVercode = layoutLoginPwdVercode;
    this.textViewLoginPwd = textViewLoginPwd;
    this.textViewLoginPwdCheck = textViewLoginPwdCheck;
    this.textViewLoginPwdForget = textViewLoginPwdForget;
    this.textViewLoginPwdLogin = textViewLoginPwdLogin;
    this.textViewLoginPwdPrivacy = textViewLoginPwdPrivacy;
    this.textViewLoginPwdSure = textViewLoginPwdSure;
    this.textViewLoginPwdUserProtocol = textViewLoginPwdUserProtocol;
    this.textViewLoginPwdVerLogin = textViewLoginPwdVerLogin;
    this.textViewLoginPwdXie = textViewLoginPwdXie;
    this.textViewLoginWei = textViewLoginWei;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. This is the view a caller must place
   * in a hierarchy to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still supplies layout parameters for the
    // root. Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. findViewById searches rootView and
   * its descendants. If rootView is of another type, every lookup can still succeed and the cast
   * in the return then throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still holds
    // the id that returned null, and the code after the block reports it.
    missingId: {
      // Lookups stop at the first null. For example, if both textView_login_pwd_forget and
      // textView_login_wei are absent, only the forget id is reported, because the break happens
      // before the wei lookup runs.
      id = R.id.editText_login_pwd;
      EditText editTextLoginPwd = rootView.findViewById(id);
      if (editTextLoginPwd == null) {
        break missingId;
      }

      id = R.id.editText_login_pwd_phone;
      EditText editTextLoginPwdPhone = rootView.findViewById(id);
      if (editTextLoginPwdPhone == null) {
        break missingId;
      }

      id = R.id.editText_login_pwd_vercode;
      EditText editTextLoginPwdVercode = rootView.findViewById(id);
      if (editTextLoginPwdVercode == null) {
        break missingId;
      }

      id = R.id.imageView_login_pwd_delete;
      ImageView imageViewLoginPwdDelete = rootView.findViewById(id);
      if (imageViewLoginPwdDelete == null) {
        break missingId;
      }

      id = R.id.imageView_login_pwd_send_code;
      TextView imageViewLoginPwdSendCode = rootView.findViewById(id);
      if (imageViewLoginPwdSendCode == null) {
        break missingId;
      }

      id = R.id.layout_login_pwd;
      LinearLayout layoutLoginPwd = rootView.findViewById(id);
      if (layoutLoginPwd == null) {
        break missingId;
      }

      id = R.id.layout_login_pwd_phone;
      LinearLayout layoutLoginPwdPhone = rootView.findViewById(id);
      if (layoutLoginPwdPhone == null) {
        break missingId;
      }

      id = R.id.layout_login_pwd_vercode;
      LinearLayout layoutLoginPwdVercode = rootView.findViewById(id);
      if (layoutLoginPwdVercode == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd;
      TextView textViewLoginPwd = rootView.findViewById(id);
      if (textViewLoginPwd == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_check;
      TextView textViewLoginPwdCheck = rootView.findViewById(id);
      if (textViewLoginPwdCheck == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_forget;
      TextView textViewLoginPwdForget = rootView.findViewById(id);
      if (textViewLoginPwdForget == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_login;
      TextView textViewLoginPwdLogin = rootView.findViewById(id);
      if (textViewLoginPwdLogin == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_privacy;
      TextView textViewLoginPwdPrivacy = rootView.findViewById(id);
      if (textViewLoginPwdPrivacy == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_sure;
      TextView textViewLoginPwdSure = rootView.findViewById(id);
      if (textViewLoginPwdSure == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_user_protocol;
      TextView textViewLoginPwdUserProtocol = rootView.findViewById(id);
      if (textViewLoginPwdUserProtocol == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_ver_login;
      TextView textViewLoginPwdVerLogin = rootView.findViewById(id);
      if (textViewLoginPwdVerLogin == null) {
        break missingId;
      }

      id = R.id.textView_login_pwd_xie;
      // findViewById's generic result is cast on assignment. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      LinearLayout textViewLoginPwdXie = rootView.findViewById(id);
      if (textViewLoginPwdXie == null) {
        break missingId;
      }

      id = R.id.textView_login_wei;
      ImageView textViewLoginWei = rootView.findViewById(id);
      if (textViewLoginWei == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view, so every argument passed to the
      // constructor is non-null.
      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, editTextLoginPwd,
          editTextLoginPwdPhone, editTextLoginPwdVercode, imageViewLoginPwdDelete,
          imageViewLoginPwdSendCode, layoutLoginPwd, layoutLoginPwdPhone, layoutLoginPwdVercode,
          textViewLoginPwd, textViewLoginPwdCheck, textViewLoginPwdForget, textViewLoginPwdLogin,
          textViewLoginPwdPrivacy, textViewLoginPwdSure, textViewLoginPwdUserProtocol,
          textViewLoginPwdVerLogin, textViewLoginPwdXie, textViewLoginWei);
    }
    // Reached only through a break. getResourceName turns the integer id into its package:id/entry
    // form, so the message names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout missing a required
    // view fails when bind runs instead of later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two TextViews and the EditText of the add-view layout. Inflating
 * builds the LinearLayout tree from R.layout.layout_addview, and bind resolves btn_jia, btn_jian
 * and et_num in that order. The exception names the first id that is not found.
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

public final class LayoutAddviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJia;

  @NonNull
  public final TextView btnJian;

  @NonNull
  public final EditText etNum;

  /**
   * Private; instances come only from bind, after all three views were found.
   */
  private LayoutAddviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJia,
      @NonNull TextView btnJian, @NonNull EditText etNum) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params. Attaching, if asked, happens
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, a layout with btn_jia but no btn_jian leaves id set to btn_jian's id, so the
    // exception names that view and et_num is never looked up.
    missingId: {
      id = R.id.btn_jia;
      TextView btnJia = rootView.findViewById(id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      TextView btnJian = rootView.findViewById(id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutAddviewBinding((LinearLayout) rootView, btnJia, btnJian, etNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

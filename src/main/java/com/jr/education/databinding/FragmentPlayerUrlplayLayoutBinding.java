/*
 * Binds the fragment_player_urlplay_layout tree, a FrameLayout root containing a start button, a
 * text field and an image, and exposes each as a final field. inflate builds the tree and defers
 * to bind. bind checks the three children in the order button, text field, image and throws on the
 * first one it cannot find, so a binding always carries all three.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jr.education.R;

public final class FragmentPlayerUrlplayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  @NonNull
  public final EditText etPlayUrl;

  @NonNull
  public final ImageView ivQrcode;

  private FragmentPlayerUrlplayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartPlayer, @NonNull EditText etPlayUrl, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
    this.etPlayUrl = etPlayUrl;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new FrameLayout rather than the
    // parent. The optional addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_player_urlplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the FrameLayout.
      id = R.id.btn_start_player;
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      id = R.id.et_play_url;
      EditText etPlayUrl = rootView.findViewById(id);
      if (etPlayUrl == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPlayerUrlplayLayoutBinding((FrameLayout) rootView, btnStartPlayer,
          etPlayUrl, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_player_vidplay_layout tree, which has a FrameLayout root and one required
 * button, exposed as btnStartPlayer. inflate builds the tree and passes it to bind, which succeeds
 * only when the button is found under the root.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jr.education.R;

public final class FragmentPlayerVidplayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  private FragmentPlayerVidplayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartPlayer) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_vidplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start_player;
      // If this ID is absent from the tree, control leaves the block and the exception below
      // reports the resource name of btn_start_player.
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      return new FragmentPlayerVidplayLayoutBinding((FrameLayout) rootView, btnStartPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two ImageViews and the TextView of the main tab indicator layout.
 * Inflating builds R.layout.main_tab_indicator and hands the root to bind. bind looks up the
 * image, text and tip views in that order, and throws on the first one not found, naming it.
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

public final class MainTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainTabIndicatorImageview;

  @NonNull
  public final TextView mainTabIndicatorTextview;

  @NonNull
  public final ImageView mainTabIndicatorTip;

  /**
   * Private; bind is the sole caller, passing only views it found.
   */
  private MainTabIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainTabIndicatorImageview, @NonNull TextView mainTabIndicatorTextview,
      @NonNull ImageView mainTabIndicatorTip) {
    this.rootView = rootView;
    this.mainTabIndicatorImageview = mainTabIndicatorImageview;
    this.mainTabIndicatorTextview = mainTabIndicatorTextview;
    this.mainTabIndicatorTip = mainTabIndicatorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, if requested, is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, with the image and text views present but main_tab_indicator_tip absent, the
    // third check breaks out and the message names the tip id.
    missingId: {
      id = R.id.main_tab_indicator_imageview;
      ImageView mainTabIndicatorImageview = rootView.findViewById(id);
      if (mainTabIndicatorImageview == null) {
        break missingId;
      }

      id = R.id.main_tab_indicator_textview;
      TextView mainTabIndicatorTextview = rootView.findViewById(id);
      if (mainTabIndicatorTextview == null) {
        break missingId;
      }

      id = R.id.main_tab_indicator_tip;
      ImageView mainTabIndicatorTip = rootView.findViewById(id);
      if (mainTabIndicatorTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all three
      // views were found.
      return new MainTabIndicatorBinding((LinearLayout) rootView, mainTabIndicatorImageview,
          mainTabIndicatorTextview, mainTabIndicatorTip);
    }
    // The resource name, not the bare integer, makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

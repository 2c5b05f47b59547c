/*
 * Binds a layout with a ConstraintLayout root holding a Banner from the com.youth.banner library
 * and one TextView. inflate creates the tree and passes its root to bind. bind finds both children
 * and builds the binding only if both exist; otherwise it throws with the missing id's resource
 * name.
 */
package com.jr.education.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.youth.banner.Banner;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings("Common")
public final class ActivityShowAssistantListPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Banner is exposed as-is; setting its adapter and data is left to the caller.
   */
  @NonNull
  public final Banner bannerShowAssistantListPic;

  @NonNull
  public final TextView textViewShowAssistantListPic;

  private ActivityShowAssistantListPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerShowAssistantListPic, @NonNull TextView textViewShowAssistantListPic) {
    this.rootView = rootView;
    this.bannerShowAssistantListPic = bannerShowAssistantListPic;
    this.textViewShowAssistantListPic = textViewShowAssistantListPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAssistantListPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAssistantListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned for bind; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_show_assistant_list_pic, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAssistantListPicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The Banner lookup runs first, so if both views are absent the error names the Banner's id.
    missingId: {
      id = R.id.banner_show_assistant_list_pic;
      Banner bannerShowAssistantListPic = rootView.findViewById(id);
      if (bannerShowAssistantListPic == null) {
        break missingId;
      }

      id = R.id.textView_show_assistant_list_pic;
      TextView textViewShowAssistantListPic = rootView.findViewById(id);
      if (textViewShowAssistantListPic == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // a ClassCastException.
      return new ActivityShowAssistantListPicBinding((ConstraintLayout) rootView,
          bannerShowAssistantListPic, textViewShowAssistantListPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a list item whose RelativeLayout root contains an image, an image container,
 * three text views, a second image and a LablesView. inflate builds the tree and defers to bind.
 * bind looks up the seven children in a fixed order, stops at the first missing one and reports
 * its id, so a successful instance always has every field non-null. The root is exposed twice,
 * through getRoot and through informationAdapter.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.LablesView;

public final class AdapterAskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView askImage;

  @NonNull
  public final RelativeLayout askImageLayout;

  @NonNull
  public final TextView askIntro;

  @NonNull
  public final TextView askTime;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final ImageView askVideo;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout informationAdapter;

  @NonNull
  public final LablesView lablesViewAsk;

  private AdapterAskListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView askImage,
      @NonNull RelativeLayout askImageLayout, @NonNull TextView askIntro, @NonNull TextView askTime,
      @NonNull TextView askTitle, @NonNull ImageView askVideo,
      @NonNull RelativeLayout informationAdapter, @NonNull LablesView lablesViewAsk) {
    this.rootView = rootView;
    this.askImage = askImage;
    this.askImageLayout = askImageLayout;
    this.askIntro = askIntro;
    this.askTime = askTime;
    this.askTitle = askTitle;
    this.askVideo = askVideo;
    this.informationAdapter = informationAdapter;
    this.lablesViewAsk = lablesViewAsk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still supplies layout params. When it is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ask_image and ask_title are absent, the
      // message names ask_image.
      id = R.id.ask_image;
      ImageView askImage = rootView.findViewById(id);
      if (askImage == null) {
        break missingId;
      }

      id = R.id.ask_image_layout;
      RelativeLayout askImageLayout = rootView.findViewById(id);
      if (askImageLayout == null) {
        break missingId;
      }

      id = R.id.ask_intro;
      TextView askIntro = rootView.findViewById(id);
      if (askIntro == null) {
        break missingId;
      }

      id = R.id.ask_time;
      TextView askTime = rootView.findViewById(id);
      if (askTime == null) {
        break missingId;
      }

      id = R.id.ask_title;
      TextView askTitle = rootView.findViewById(id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.ask_video;
      ImageView askVideo = rootView.findViewById(id);
      if (askVideo == null) {
        break missingId;
      }

      // The root itself is taken as this field without a lookup, so it can never be the missing
      // view. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout informationAdapter = (RelativeLayout) rootView;

      id = R.id.lablesView_ask;
      LablesView lablesViewAsk = rootView.findViewById(id);
      if (lablesViewAsk == null) {
        break missingId;
      }

      return new AdapterAskListBinding((RelativeLayout) rootView, askImage, askImageLayout,
          askIntro, askTime, askTitle, askVideo, informationAdapter, lablesViewAsk);
    }
    // The name comes back as package:id/entry, for example ending in id/lablesView_ask when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

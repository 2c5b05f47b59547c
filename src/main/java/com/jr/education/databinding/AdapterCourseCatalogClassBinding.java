/*
 * Gives typed access to the twelve child views of the adapter_course_catalog_class layout, all
 * under a LinearLayout root. These include a DonutProgress from the circleprogress library, a lock
 * image, and several text views with their LinearLayout wrappers. inflate produces the root and
 * passes it to bind, which checks the twelve ids in sequence and calls the private constructor
 * only when every lookup succeeded. A missing id raises a NullPointerException carrying its
 * resource name, so no binding with null fields is ever returned.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jr.education.R;

public final class AdapterCourseCatalogClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout catalogItem;

  /**
   * Bound as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgVideo;

  /**
   * A DonutProgress widget whose type must match the class used in the layout; otherwise the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final DonutProgress learningProgress;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView playingTag;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvContentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvTitleLayout;

  @NonNull
  public final TextView tvTry;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null views.
   */
  private AdapterCourseCatalogClassBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout catalogItem, @NonNull View divider, @NonNull ImageView imgVideo,
      @NonNull DonutProgress learningProgress, @NonNull ImageView lock,
      @NonNull TextView playingTag, @NonNull RelativeLayout rightLayout,
      @NonNull TextView tvContent, @NonNull LinearLayout tvContentLayout,
      @NonNull TextView tvTitle, @NonNull LinearLayout tvTitleLayout, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.catalogItem = catalogItem;
    this.divider = divider;
    this.imgVideo = imgVideo;
    this.learningProgress = learningProgress;
    this.lock = lock;
    this.playingTag = playingTag;
    this.rightLayout = rightLayout;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvTitle = tvTitle;
    this.tvTitleLayout = tvTitleLayout;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseCatalogClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseCatalogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. With attachToRoot false, the inflater returns
    // the layout's own root, which is added to parent below only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_course_catalog_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseCatalogClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if catalog_item through right_layout are found but tv_content is missing, the
    // eighth check breaks with id equal to R.id.tv_content. The message then names tv_content even
    // if later ids such as tv_try are also absent.
    missingId: {
      id = R.id.catalog_item;
      ConstraintLayout catalogItem = rootView.findViewById(id);
      if (catalogItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.learning_progress;
      DonutProgress learningProgress = rootView.findViewById(id);
      if (learningProgress == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.playing_tag;
      TextView playingTag = rootView.findViewById(id);
      if (playingTag == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      LinearLayout tvContentLayout = rootView.findViewById(id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_layout;
      LinearLayout tvTitleLayout = rootView.findViewById(id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // This is reached only when all twelve checks passed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new AdapterCourseCatalogClassBinding((LinearLayout) rootView, catalogItem, divider,
          imgVideo, learningProgress, lock, playingTag, rightLayout, tvContent, tvContentLayout,
          tvTitle, tvTitleLayout, tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

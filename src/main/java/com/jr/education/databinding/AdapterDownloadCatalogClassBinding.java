/*
 * Maps the adapter_download_catalog_class layout to typed fields: a check image and three text
 * views for title, content and progress, under a ConstraintLayout root. inflate creates the tree,
 * attaches it if asked, and passes the root to bind; bind can also wrap a root inflated elsewhere.
 * Each child is looked up once, and the first missing one stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterDownloadCatalogClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private AdapterDownloadCatalogClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDownloadCatalogClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with no parent, so the inflated root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDownloadCatalogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_download_catalog_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDownloadCatalogClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order img_check, tv_content, tv_progress, tv_title. If tv_progress and
      // tv_title are both absent, tv_progress is reported because the break leaves id at that
      // value.
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here means a layout whose root is another type fails
      // with ClassCastException even when all four children exist.
      return new AdapterDownloadCatalogClassBinding((ConstraintLayout) rootView, imgCheck, tvContent,
          tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

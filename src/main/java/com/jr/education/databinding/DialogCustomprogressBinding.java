/*
 * Wraps the dialog_customprogress layout in a binding whose public fields point at a TextView, an
 * inner LinearLayout and an ImageView under a LinearLayout root. inflate builds the tree and calls
 * bind. bind resolves the three children by resource ID and returns the binding, or throws
 * NullPointerException naming the first ID it could not resolve.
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

public final class DialogCustomprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  /**
   * A LinearLayout found inside the root by its ID; it is a separate object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final ImageView loadAnimi;

  private DialogCustomprogressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg, @NonNull LinearLayout llCover,
      @NonNull ImageView loadAnimi) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.llCover = llCover;
    this.loadAnimi = loadAnimi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-generated layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomprogressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = rootView.findViewById(id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      id = R.id.llCover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.load_animi;
      ImageView loadAnimi = rootView.findViewById(id);
      if (loadAnimi == null) {
        break missingId;
      }

      return new DialogCustomprogressBinding((LinearLayout) rootView, idTvLoadingmsg, llCover,
          loadAnimi);
    }
    // getResourceName turns the saved int ID into its package:type/entry form. For example, a
    // missing load_animi gives a message ending in id/load_animi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_course_docment layout, whose root is a LinearLayout, and exposes its title
 * text and download-state image as fields. inflate creates the views and passes the root to bind.
 * bind looks up both children and throws a NullPointerException naming the first id that is
 * absent. Nothing is cached between calls, so each inflate produces a new view tree and a new
 * holder.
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

public final class AdapterCourseDocmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docmentTitle;

  @NonNull
  public final ImageView downloadState;

  private AdapterCourseDocmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView docmentTitle, @NonNull ImageView downloadState) {
    this.rootView = rootView;
    this.docmentTitle = docmentTitle;
    this.downloadState = downloadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseDocmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseDocmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately so that bind receives
    // the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_course_docment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseDocmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked before the download state, so if both are missing only docment_title
      // is reported.
      id = R.id.docment_title;
      TextView docmentTitle = rootView.findViewById(id);
      if (docmentTitle == null) {
        break missingId;
      }

      id = R.id.download_state;
      ImageView downloadState = rootView.findViewById(id);
      if (downloadState == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException only when both children exist.
      return new AdapterCourseDocmentBinding((LinearLayout) rootView, docmentTitle, downloadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

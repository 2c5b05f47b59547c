/*
 * Binds the view_home_item layout, a LinearLayout root holding a RelativeLayout title area, a
 * RecyclerView and two TextViews. inflate creates the views and passes the root to bind. bind
 * looks up the four children by ID and returns a binding only when all exist; otherwise it throws,
 * naming the first missing one.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ViewHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * A RecyclerView from the androidx library, unlike the other fields, which are platform widgets.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind needs; addView then
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps out of this block to the throw, with id left at the failing ID.
    missingId: {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHomeItemBinding((LinearLayout) rootView, layoutTitle, recyclerview, tvMore,
          tvTitle);
    }
    // The reported name comes from id as it stood at the break, that is, the first ID that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_horizontal_player_recyclerview_item tree: a LinearLayout root and a
 * RecyclerView named horizontalRecyclerview that must be inside it. The inflate overloads produce
 * the tree and delegate to bind. bind resolves the single child and throws, rather than returning
 * a half-filled binding, if it is absent.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jr.education.R;

public final class LayoutHorizontalPlayerRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerview;

  private LayoutHorizontalPlayerRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecyclerview) {
    this.rootView = rootView;
    this.horizontalRecyclerview = horizontalRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalPlayerRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalPlayerRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root. When attachToParent is
    // true, addView below does the attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_horizontal_player_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_recyclerview;
      RecyclerView horizontalRecyclerview = rootView.findViewById(id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so calling bind on a tree with another root type fails
      // with ClassCastException.
      return new LayoutHorizontalPlayerRecyclerviewItemBinding((LinearLayout) rootView,
          horizontalRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

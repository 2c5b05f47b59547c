/*
 * Binds fragment_collection_news, whose LinearLayout root holds a list and a pull-to-refresh
 * container, to public final fields. Both inflate overloads end in bind, which finds the two
 * children by id in order and builds the holder, or throws a NullPointerException with the first
 * missing view's resource name.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCollectionNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCollectionNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params, and addView attaches the
    // root when requested, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_collection_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If only refreshLayout is missing, id has moved on to it by the break, so the message names
      // refreshLayout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast after both lookups succeed.
      return new FragmentCollectionNewsBinding((LinearLayout) rootView, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

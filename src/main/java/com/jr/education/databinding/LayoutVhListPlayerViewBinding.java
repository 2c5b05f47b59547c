/*
 * Binds layout_vh_list_player_view, a FrameLayout root holding a RecyclerView and an
 * AlivcSwipeRefreshLayout. Both inflate overloads end in bind, which looks up the recycler first
 * and the refresh layout second. It builds the binding only when both exist; otherwise it throws
 * with the resource name of the first ID not found. Callers then reach the list and the refresh
 * control through final fields without further searching.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.aliyun.player.aliyunplayerbase.view.refresh.AlivcSwipeRefreshLayout;
import com.jr.education.R;

public final class LayoutVhListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerview;

  /**
   * Typed as the Aliyun player library's refresh layout, so the view with ID swipe_refresh must be
   * of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AlivcSwipeRefreshLayout swipeRefresh;

  private LayoutVhListPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mainRecyclerview, @NonNull AlivcSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mainRecyclerview = mainRecyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vh_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // Reached only after the recycler was found. If this lookup fails, id already names
      // swipe_refresh for the error.
      id = R.id.swipe_refresh;
      AlivcSwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new LayoutVhListPlayerViewBinding((FrameLayout) rootView, mainRecyclerview,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent rather than under
 * a root of their own. inflate adds the layout's views to parent, then runs bind on that same
 * parent, so getRoot returns the caller's ViewGroup. bind looks up the RecyclerViewEmptySupport
 * list, the refresh layout, a RelativeLayout and a TextView in that order, and throws on the first
 * one absent.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.aliyunplayerbase.view.refresh.AlivcSwipeRefreshLayout;
import com.jr.education.R;
import com.jr.education.videolist.view.RecyclerViewEmptySupport;

public final class LayoutListPlayerRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was bound, not a view this layout
   * creates itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerViewEmptySupport listPlayerRecyclerview;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutListPlayerRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerViewEmptySupport listPlayerRecyclerview,
      @NonNull AlivcSwipeRefreshLayout refreshView, @NonNull RelativeLayout rlEmptyView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.refreshView = refreshView;
    this.rlEmptyView = rlEmptyView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails early with a clear
    // message; without a parent there is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the non-null parent, so the inflated views become
    // children of parent directly. The returned view is not needed.
    inflater.inflate(R.layout.layout_list_player_recyclerview, parent);
    // Binding the parent works because findViewById searches the parent's whole subtree, which now
    // contains the inflated views.
    return bind(parent);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_player_recyclerview;
      RecyclerViewEmptySupport listPlayerRecyclerview = rootView.findViewById(id);
      if (listPlayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      AlivcSwipeRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // No cast is made here, so any View is accepted as the root.
      return new LayoutListPlayerRecyclerviewBinding(rootView, listPlayerRecyclerview, refreshView,
          rlEmptyView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

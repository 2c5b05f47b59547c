package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * A view binding class for the layout file {@code acy_my_cache.xml}.
 */
public final class AcyMyCacheBinding implements ViewBinding {
  /**
   * Root of acy_my_cache. bind casts the given view to NestedScrollView, so the layout's top
   * element must stay that type or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/recyclerview_finish}.
   */
  @NonNull
  public final RecyclerView recyclerviewFinish;

  /**
   * ID of the associated view object of the layout resource {@code @+id/recyclerview_loading}.
   */
  @NonNull
  public final RecyclerView recyclerviewLoading;

  /**
   * ID of the associated view object of the layout resource {@code @+id/tv_cache_size}.
   */
  @NonNull
  public final TextView tvCacheSize;

  private AcyMyCacheBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerviewFinish, @NonNull RecyclerView recyclerviewLoading,
      @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.recyclerviewFinish = recyclerviewFinish;
    this.recyclerviewLoading = recyclerviewLoading;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcyMyCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcyMyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.acy_my_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcyMyCacheBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed one. With both
    // lists absent, only recyclerview_finish is named, because it is checked first.
    missingId: {
      id = R.id.recyclerview_finish;
      RecyclerView recyclerviewFinish = rootView.findViewById(id);
      if (recyclerviewFinish == null) {
        break missingId;
      }

      id = R.id.recyclerview_loading;
      RecyclerView recyclerviewLoading = rootView.findViewById(id);
      if (recyclerviewLoading == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Only reached when all three views were found. The root cast runs last.
      return new AcyMyCacheBinding((NestedScrollView) rootView, recyclerviewFinish,
          recyclerviewLoading, tvCacheSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code activity_video_search.xml}.
 */
public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Root of activity_video_search. bind casts the given view to ConstraintLayout, so the layout's
   * top element must keep that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/et_search}.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * ID of the associated view object of the layout resource {@code @+id/img_close}.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_video_record}.
   */
  @NonNull
  public final RelativeLayout layoutVideoRecord;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/layout_video_record_empty}.
   */
  @NonNull
  public final LinearLayout layoutVideoRecordEmpty;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_video_search}.
   */
  @NonNull
  public final RelativeLayout layoutVideoSearch;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/layout_video_search_empty}.
   */
  @NonNull
  public final LinearLayout layoutVideoSearchEmpty;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_video_top}.
   */
  @NonNull
  public final LinearLayout layoutVideoTop;

  /**
   * ID of the associated view object of the layout resource {@code @+id/recyclerview_video_record}.
   */
  @NonNull
  public final RecyclerView recyclerviewVideoRecord;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/recyclerview_video_search}.
   */
  @NonNull
  public final RecyclerView recyclerviewVideoSearch;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/refreshLayout_video_search}.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutVideoSearch;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/scrolllview_video_record}.
   */
  @NonNull
  public final NestedScrollView scrolllviewVideoRecord;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/textView_show_all_record}.
   */
  @NonNull
  public final TextView textViewShowAllRecord;

  /**
   * Private and reached only from bind once all twelve lookups returned non-null, so no field is
   * ever null.
   */
  private ActivityVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutVideoRecord, @NonNull LinearLayout layoutVideoRecordEmpty,
      @NonNull RelativeLayout layoutVideoSearch, @NonNull LinearLayout layoutVideoSearchEmpty,
      @NonNull LinearLayout layoutVideoTop, @NonNull RecyclerView recyclerviewVideoRecord,
      @NonNull RecyclerView recyclerviewVideoSearch,
      @NonNull SmartRefreshLayout refreshLayoutVideoSearch,
      @NonNull NestedScrollView scrolllviewVideoRecord, @NonNull TextView textViewShowAllRecord) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.layoutVideoRecord = layoutVideoRecord;
    this.layoutVideoRecordEmpty = layoutVideoRecordEmpty;
    this.layoutVideoSearch = layoutVideoSearch;
    this.layoutVideoSearchEmpty = layoutVideoSearchEmpty;
    this.layoutVideoTop = layoutVideoTop;
    this.recyclerviewVideoRecord = recyclerviewVideoRecord;
    this.recyclerviewVideoSearch = recyclerviewVideoSearch;
    this.refreshLayoutVideoSearch = refreshLayoutVideoSearch;
    this.scrolllviewVideoRecord = scrolllviewVideoRecord;
    this.textViewShowAllRecord = textViewShowAllRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_width and layout_height are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root rather than
    // parent. bind depends on that for its search and cast. The view is added by hand below.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If several are
    // absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_video_record;
      RelativeLayout layoutVideoRecord = rootView.findViewById(id);
      if (layoutVideoRecord == null) {
        break missingId;
      }

      id = R.id.layout_video_record_empty;
      LinearLayout layoutVideoRecordEmpty = rootView.findViewById(id);
      if (layoutVideoRecordEmpty == null) {
        break missingId;
      }

      id = R.id.layout_video_search;
      RelativeLayout layoutVideoSearch = rootView.findViewById(id);
      if (layoutVideoSearch == null) {
        break missingId;
      }

      id = R.id.layout_video_search_empty;
      LinearLayout layoutVideoSearchEmpty = rootView.findViewById(id);
      if (layoutVideoSearchEmpty == null) {
        break missingId;
      }

      id = R.id.layout_video_top;
      LinearLayout layoutVideoTop = rootView.findViewById(id);
      if (layoutVideoTop == null) {
        break missingId;
      }

      id = R.id.recyclerview_video_record;
      RecyclerView recyclerviewVideoRecord = rootView.findViewById(id);
      if (recyclerviewVideoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerview_video_search;
      RecyclerView recyclerviewVideoSearch = rootView.findViewById(id);
      if (recyclerviewVideoSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout_video_search;
      // The result is cast to SmartRefreshLayout on assignment. A different class under this id
      // throws ClassCastException here rather than the missing-view error.
      SmartRefreshLayout refreshLayoutVideoSearch = rootView.findViewById(id);
      if (refreshLayoutVideoSearch == null) {
        break missingId;
      }

      id = R.id.scrolllview_video_record;
      // The same cast rule applies: this id must belong to a NestedScrollView, even though the
      // root is a ConstraintLayout.
      NestedScrollView scrolllviewVideoRecord = rootView.findViewById(id);
      if (scrolllviewVideoRecord == null) {
        break missingId;
      }

      id = R.id.textView_show_all_record;
      TextView textViewShowAllRecord = rootView.findViewById(id);
      if (textViewShowAllRecord == null) {
        break missingId;
      }

      // Only reached when every view was found. The root cast runs last, so a wrong root type
      // appears only after all children passed.
      return new ActivityVideoSearchBinding((ConstraintLayout) rootView, etSearch, imgClose,
          layoutVideoRecord, layoutVideoRecordEmpty, layoutVideoSearch, layoutVideoSearchEmpty,
          layoutVideoTop, recyclerviewVideoRecord, recyclerviewVideoSearch, refreshLayoutVideoSearch,
          scrolllviewVideoRecord, textViewShowAllRecord);
    }
    // The message carries the full resource name, in the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

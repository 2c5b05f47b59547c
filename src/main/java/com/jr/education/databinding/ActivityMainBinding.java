/*
 * Gives typed access to the eight required views of the activity_main layout and to its
 * RelativeLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each id in turn and either builds the instance or throws a NullPointerException naming
 * the first missing id. The tabhost field is typed as MyFragmentTabHost, so the layout must
 * declare that class at that id for the lookup to be assignable.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.MyFragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final MyFragmentTabHost tabhost;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at view_line satisfies the lookup. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRule,
      @NonNull FrameLayout realtabcontent, @NonNull MyFragmentTabHost tabhost,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvNoagree,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llRule = llRule;
    this.realtabcontent = realtabcontent;
    this.tabhost = tabhost;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNoagree = tvNoagree;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated RelativeLayout root. A non-null
    // parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the most recent lookup, so a break leaves the missing id available for the error
    // message.
    missingId: {
      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = rootView.findViewById(id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.tabhost;
      // The generic findViewById result is cast on assignment. A tabhost of another class throws
      // ClassCastException here rather than the missing-view exception.
      MyFragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_noagree;
      TextView tvNoagree = rootView.findViewById(id);
      if (tvNoagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails this cast even when all eight views were
      // found.
      return new ActivityMainBinding((RelativeLayout) rootView, llRule, realtabcontent, tabhost,
          tvAgree, tvContent, tvNoagree, tvTitle, viewLine);
    }
    // Reached only through a break. The resource name identifies which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

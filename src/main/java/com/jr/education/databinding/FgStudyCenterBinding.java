/*
 * Binds the fg_study_center layout, whose root is a SmartRefreshLayout, to typed fields for a
 * RecyclerView, a MagicIndicator, the app's TableView, a container named llEmpty, and several text
 * and image views. inflate builds the tree from R.layout.fg_study_center and passes it to bind,
 * which resolves each view by ID in a fixed order and only then runs the private constructor.
 * Unlike the other fields, refreshLayout is not searched for: it is the root itself, so the
 * refreshLayout field and getRoot return the same object. A missing view aborts with a
 * NullPointerException that names the first absent ID, and no binding is made.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.TableView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgStudyCenterBinding implements ViewBinding {
  /**
   * Holds the same object as the public refreshLayout field, because bind passes the root, cast to
   * SmartRefreshLayout, for both.
   */
  private final SmartRefreshLayout rootView;

  public final ImageView imageViewMineWu1;

  public final LinearLayout llEmpty;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final MagicIndicator tablayout;

  public final TableView tabview;

  public final TextView textView0;

  public final TextView textView1;

  public final TextView textViewMineOpenVip;

  public final TextView textViewMineVip;

  public final TextView textViewMineViptime;

  public final TextView textViewMineWu2;

  public final TextView tvContinuity;

  public final TextView tvCourseNum;

  public final TextView tvTime;

  public final LinearLayout userVip;

  public final LinearLayout yesVip;

  /**
   * Arguments must stay in the order bind passes them. Many are TextView, so a swapped pair would
   * still compile and bind the wrong view to a field.
   */
  private FgStudyCenterBinding(SmartRefreshLayout rootView, ImageView imageViewMineWu1,
      LinearLayout llEmpty, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      MagicIndicator tablayout, TableView tabview, TextView textView0, TextView textView1,
      TextView textViewMineOpenVip, TextView textViewMineVip, TextView textViewMineViptime,
      TextView textViewMineWu2, TextView tvContinuity, TextView tvCourseNum, TextView tvTime,
      LinearLayout userVip, LinearLayout yesVip) {
    this.rootView = rootView;
    this.imageViewMineWu1 = imageViewMineWu1;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
    this.tabview = tabview;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textViewMineOpenVip = textViewMineOpenVip;
    this.textViewMineVip = textViewMineVip;
    this.textViewMineViptime = textViewMineViptime;
    this.textViewMineWu2 = textViewMineWu2;
    this.tvContinuity = tvContinuity;
    this.tvCourseNum = tvCourseNum;
    this.tvTime = tvTime;
    this.userVip = userVip;
    this.yesVip = yesVip;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FgStudyCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgStudyCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Attaching
    // happens through addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fg_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FgStudyCenterBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.imageView_mine_wu1;
      ImageView imageViewMineWu1 = rootView.findViewById(id);
      if (imageViewMineWu1 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup and no null check here: the cast runs unconditionally at this point, before the
      // remaining lookups. A root of another class therefore throws a ClassCastException even if a
      // later view is also missing, and no ID is reported.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Only the first absent ID in this order is reported. For example, if tablayout and tv_time
      // are both missing, the message names tablayout alone.
      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tabview;
      TableView tabview = rootView.findViewById(id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.textView_0;
      TextView textView0 = rootView.findViewById(id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_mine_open_vip;
      TextView textViewMineOpenVip = rootView.findViewById(id);
      if (textViewMineOpenVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_vip;
      TextView textViewMineVip = rootView.findViewById(id);
      if (textViewMineVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_viptime;
      TextView textViewMineViptime = rootView.findViewById(id);
      if (textViewMineViptime == null) {
        break missingId;
      }

      id = R.id.textView_mine_wu2;
      TextView textViewMineWu2 = rootView.findViewById(id);
      if (textViewMineWu2 == null) {
        break missingId;
      }

      id = R.id.tv_continuity;
      TextView tvContinuity = rootView.findViewById(id);
      if (tvContinuity == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_vip;
      LinearLayout userVip = rootView.findViewById(id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.yes_vip;
      LinearLayout yesVip = rootView.findViewById(id);
      if (yesVip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, and this cast
      // cannot fail because the same cast already passed at refreshLayout.
      return new FgStudyCenterBinding((SmartRefreshLayout) rootView, imageViewMineWu1, llEmpty,
          recyclerview, refreshLayout, tablayout, tabview, textView0, textView1, textViewMineOpenVip,
          textViewMineVip, textViewMineViptime, textViewMineWu2, tvContinuity, tvCourseNum, tvTime,
          userVip, yesVip);
    }
    // id holds the last ID tried, which is the missing one. getResourceName throws
    // Resources.NotFoundException if that ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

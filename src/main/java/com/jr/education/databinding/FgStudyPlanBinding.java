/*
 * Binds the views of the fg_study_plan layout to typed fields. Either inflate builds the tree
 * without letting the inflater attach it, adds it to the parent only on request, and then hands
 * the root to bind. bind finds each required child in a fixed order and builds the holder, or
 * throws naming the first id it could not find. The root is the pull-to-refresh container itself,
 * so getRoot() and refreshLayout return the same object.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgStudyPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it already typed as the refresh
   * layout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout imgTodayEmpty;

  @NonNull
  public final LinearLayout imgTrophyEmpty;

  @NonNull
  public final RecyclerView recyclerTrophy;

  @NonNull
  public final RecyclerView recyclerviewCalendar;

  @NonNull
  public final RecyclerView recyclerviewTodayStudy;

  /**
   * Holds the same object as the root, not a separate child: bind casts the root instead of
   * looking this view up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvStudyPlaySaying;

  @NonNull
  public final TextView tvUpdatePlan;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FgStudyPlanBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout imgTodayEmpty, @NonNull LinearLayout imgTrophyEmpty,
      @NonNull RecyclerView recyclerTrophy, @NonNull RecyclerView recyclerviewCalendar,
      @NonNull RecyclerView recyclerviewTodayStudy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView0, @NonNull TextView textView1, @NonNull TextView tvStudyPlaySaying,
      @NonNull TextView tvUpdatePlan) {
    this.rootView = rootView;
    this.imgTodayEmpty = imgTodayEmpty;
    this.imgTrophyEmpty = imgTrophyEmpty;
    this.recyclerTrophy = recyclerTrophy;
    this.recyclerviewCalendar = recyclerviewCalendar;
    this.recyclerviewTodayStudy = recyclerviewTodayStudy;
    this.refreshLayout = refreshLayout;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.tvStudyPlaySaying = tvStudyPlaySaying;
    this.tvUpdatePlan = tvUpdatePlan;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params only; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgStudyPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first absent view; if both
      // recycler_trophy and textView_1 are missing, id still holds recycler_trophy at the break.
      id = R.id.img_today_empty;
      LinearLayout imgTodayEmpty = (LinearLayout) rootView.findViewById(id);
      if (imgTodayEmpty == null) {
        break missingId;
      }

      id = R.id.img_trophy_empty;
      LinearLayout imgTrophyEmpty = (LinearLayout) rootView.findViewById(id);
      if (imgTrophyEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_trophy;
      RecyclerView recyclerTrophy = (RecyclerView) rootView.findViewById(id);
      if (recyclerTrophy == null) {
        break missingId;
      }

      id = R.id.recyclerview_calendar;
      RecyclerView recyclerviewCalendar = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerview_today_study;
      RecyclerView recyclerviewTodayStudy = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewTodayStudy == null) {
        break missingId;
      }

      // This cast runs before the last four lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textView_0;
      TextView textView0 = (TextView) rootView.findViewById(id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView_1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_study_play_saying;
      TextView tvStudyPlaySaying = (TextView) rootView.findViewById(id);
      if (tvStudyPlaySaying == null) {
        break missingId;
      }

      id = R.id.tv_update_plan;
      TextView tvUpdatePlan = (TextView) rootView.findViewById(id);
      if (tvUpdatePlan == null) {
        break missingId;
      }

      return new FgStudyPlanBinding((SmartRefreshLayout) rootView, imgTodayEmpty, imgTrophyEmpty,
          recyclerTrophy, recyclerviewCalendar, recyclerviewTodayStudy, refreshLayout, textView0,
          textView1, tvStudyPlaySaying, tvUpdatePlan);
    }
    // Reached only through a break; getResourceName turns the int into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

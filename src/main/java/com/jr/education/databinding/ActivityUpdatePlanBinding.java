/*
 * Binds a layout with a LinearLayout root holding a RecyclerView and a TextView. inflate inflates
 * R.layout.activity_update_plan and hands the root to bind, which resolves both children and
 * builds the binding, or throws naming the first id not found.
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

/**
 * 方案升级页
 */
@SuppressWarnings("Common")
public final class ActivityUpdatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerUpdatePlan;

  @NonNull
  public final TextView tvPlanSize;

  private ActivityUpdatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerUpdatePlan, @NonNull TextView tvPlanSize) {
    this.rootView = rootView;
    this.recyclerUpdatePlan = recyclerUpdatePlan;
    this.tvPlanSize = tvPlanSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; the optional attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_update_plan, parent, false);
    // With true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id tracks the current lookup so the code after this block can report whichever view was
    // missing.
    missingId: {
      id = R.id.recycler_update_plan;
      RecyclerView recyclerUpdatePlan = rootView.findViewById(id);
      if (recyclerUpdatePlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_size;
      TextView tvPlanSize = rootView.findViewById(id);
      if (tvPlanSize == null) {
        break missingId;
      }

      // The RecyclerView is stored without an adapter or layout manager; the caller must set those
      // before it shows items.
      return new ActivityUpdatePlanBinding((LinearLayout) rootView, recyclerUpdatePlan, tvPlanSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

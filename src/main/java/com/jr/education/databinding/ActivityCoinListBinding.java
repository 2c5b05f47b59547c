/*
 * Holds typed references to the activity_coin_list layout: a ConstraintLayout root, six views
 * found by id, and a nested LayoutWhiteBackBinding for the view under layout_white_top. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves the ids in order, wraps
 * that view in its own binding, and throws naming the first id it cannot find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A binding object rather than a view; it wraps the view found under layout_white_top.
   */
  @NonNull
  public final LayoutWhiteBackBinding layoutWhiteTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewCoinList;

  @NonNull
  public final TextView textViewCoinNum;

  @NonNull
  public final TextView textViewGetCoin;

  private ActivityCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull LayoutWhiteBackBinding layoutWhiteTop,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewCoinList, @NonNull TextView textViewCoinNum,
      @NonNull TextView textViewGetCoin) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutWhiteTop = layoutWhiteTop;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewCoinList = textViewCoinList;
    this.textViewCoinNum = textViewCoinNum;
    this.textViewGetCoin = textViewGetCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout parameters.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break the code below reports the exact id that
    // returned null.
    missingId: {
      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_white_top;
      // Found as a plain View and null-checked here before it is passed on, so the nested bind
      // always receives a real view.
      View layoutWhiteTop = rootView.findViewById(id);
      if (layoutWhiteTop == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even when a later id then
      // turns out to be missing and the whole call throws.
      LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_coin_list;
      TextView textViewCoinList = rootView.findViewById(id);
      if (textViewCoinList == null) {
        break missingId;
      }

      id = R.id.textView_coin_num;
      TextView textViewCoinNum = rootView.findViewById(id);
      if (textViewCoinNum == null) {
        break missingId;
      }

      id = R.id.textView_get_coin;
      TextView textViewGetCoin = rootView.findViewById(id);
      if (textViewGetCoin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the nested binding, not the raw view,
      // is stored.
      return new ActivityCoinListBinding((ConstraintLayout) rootView, layoutTop,
          binding_layoutWhiteTop, recyclerview, refreshLayout, textViewCoinList, textViewCoinNum,
          textViewGetCoin);
    }
    // The saved id becomes a package:type/entry name. For instance, a missing refreshLayout id is
    // reported after the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

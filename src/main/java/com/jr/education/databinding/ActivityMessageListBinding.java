/*
 * Gives typed access to the activity_message_list layout, a SmartRefreshLayout root wrapping a
 * RecyclerView. inflate builds the tree and passes it to bind, which finds the list by id and, if
 * it is absent, throws a NullPointerException naming that id; otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerviewMessage, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerviewMessage = recyclerviewMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated layout as the root; a true attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_message;
      RecyclerView recyclerviewMessage = rootView.findViewById(id);
      if (recyclerviewMessage == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so refreshLayout and getRoot return the same object
      // and no id lookup can fail here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityMessageListBinding((SmartRefreshLayout) rootView, recyclerviewMessage,
          refreshLayout);
    }
    // id still holds recyclerview_message, the only id looked up, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

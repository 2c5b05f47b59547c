/*
 * Gives typed access to the five required views of the activity_my_assistant layout: an EditText,
 * a RelativeLayout, a RecyclerView and two TextViews, plus the ConstraintLayout root. Both inflate
 * overloads end in bind, which checks each id in order. bind builds the instance only if all five
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityMyAssistantBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAssistant;

  @NonNull
  public final RelativeLayout layoutAssistantTop;

  @NonNull
  public final RecyclerView recyclerViewAssistant;

  @NonNull
  public final TextView textViewAssistant;

  @NonNull
  public final TextView tvStart;

  private ActivityMyAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAssistant, @NonNull RelativeLayout layoutAssistantTop,
      @NonNull RecyclerView recyclerViewAssistant, @NonNull TextView textViewAssistant,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.editTextAssistant = editTextAssistant;
    this.layoutAssistantTop = layoutAssistantTop;
    this.recyclerViewAssistant = recyclerViewAssistant;
    this.textViewAssistant = textViewAssistant;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters. The caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_my_assistant, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. After a break, id is the one that was not found.
    missingId: {
      id = R.id.editText_assistant;
      EditText editTextAssistant = rootView.findViewById(id);
      if (editTextAssistant == null) {
        break missingId;
      }

      id = R.id.layout_assistant_top;
      RelativeLayout layoutAssistantTop = rootView.findViewById(id);
      if (layoutAssistantTop == null) {
        break missingId;
      }

      id = R.id.recyclerView_assistant;
      RecyclerView recyclerViewAssistant = rootView.findViewById(id);
      if (recyclerViewAssistant == null) {
        break missingId;
      }

      id = R.id.textView_assistant;
      TextView textViewAssistant = rootView.findViewById(id);
      if (textViewAssistant == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityMyAssistantBinding((ConstraintLayout) rootView, editTextAssistant,
          layoutAssistantTop, recyclerViewAssistant, textViewAssistant, tvStart);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

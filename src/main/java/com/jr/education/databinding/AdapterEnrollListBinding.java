/*
 * Exposes the eleven required children of the adapter_enroll_list layout, whose root is a
 * ConstraintLayout, as public final fields: eight text views, two LinearLayouts and one plain
 * View. An instance is created through inflate, which builds the tree and calls bind, or through
 * bind on an existing root. bind checks the ids one by one, and the private constructor runs only
 * after all of them have been found, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterEnrollListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chunDi;

  @NonNull
  public final TextView layoutEnrollAddress;

  @NonNull
  public final TextView layoutEnrollDetailsAddress;

  @NonNull
  public final TextView layoutEnrollEndTime;

  @NonNull
  public final TextView layoutEnrollStartTime;

  @NonNull
  public final TextView layoutEnrollState;

  @NonNull
  public final LinearLayout layoutEnrollTime;

  @NonNull
  public final TextView textViewEnrollAssistant;

  @NonNull
  public final TextView textViewEnrollName;

  @NonNull
  public final TextView textViewEnrollState;

  /**
   * Typed as plain View, so a view of any class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterEnrollListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chunDi, @NonNull TextView layoutEnrollAddress,
      @NonNull TextView layoutEnrollDetailsAddress, @NonNull TextView layoutEnrollEndTime,
      @NonNull TextView layoutEnrollStartTime, @NonNull TextView layoutEnrollState,
      @NonNull LinearLayout layoutEnrollTime, @NonNull TextView textViewEnrollAssistant,
      @NonNull TextView textViewEnrollName, @NonNull TextView textViewEnrollState,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chunDi = chunDi;
    this.layoutEnrollAddress = layoutEnrollAddress;
    this.layoutEnrollDetailsAddress = layoutEnrollDetailsAddress;
    this.layoutEnrollEndTime = layoutEnrollEndTime;
    this.layoutEnrollStartTime = layoutEnrollStartTime;
    this.layoutEnrollState = layoutEnrollState;
    this.layoutEnrollTime = layoutEnrollTime;
    this.textViewEnrollAssistant = textViewEnrollAssistant;
    this.textViewEnrollName = textViewEnrollName;
    this.textViewEnrollState = textViewEnrollState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself rather than parent, and bind must
    // receive that root. The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.adapter_enroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEnrollListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, from chun_di through view_line, and id always holds the
      // one being tried, so the error names the earliest missing view in that order.
      id = R.id.chun_di;
      LinearLayout chunDi = rootView.findViewById(id);
      if (chunDi == null) {
        break missingId;
      }

      id = R.id.layout_enroll_address;
      TextView layoutEnrollAddress = rootView.findViewById(id);
      if (layoutEnrollAddress == null) {
        break missingId;
      }

      id = R.id.layout_enroll_details_address;
      TextView layoutEnrollDetailsAddress = rootView.findViewById(id);
      if (layoutEnrollDetailsAddress == null) {
        break missingId;
      }

      id = R.id.layout_enroll_end_time;
      TextView layoutEnrollEndTime = rootView.findViewById(id);
      if (layoutEnrollEndTime == null) {
        break missingId;
      }

      id = R.id.layout_enroll_start_time;
      TextView layoutEnrollStartTime = rootView.findViewById(id);
      if (layoutEnrollStartTime == null) {
        break missingId;
      }

      id = R.id.layout_enroll_state;
      TextView layoutEnrollState = rootView.findViewById(id);
      if (layoutEnrollState == null) {
        break missingId;
      }

      id = R.id.layout_enroll_time;
      LinearLayout layoutEnrollTime = rootView.findViewById(id);
      if (layoutEnrollTime == null) {
        break missingId;
      }

      // The R field name matches the layout id exactly, capital letters included, so the id
      // textView_enroll_Assistant must be spelled the same way in the layout.
      id = R.id.textView_enroll_Assistant;
      TextView textViewEnrollAssistant = rootView.findViewById(id);
      if (textViewEnrollAssistant == null) {
        break missingId;
      }

      id = R.id.textView_enroll_name;
      TextView textViewEnrollName = rootView.findViewById(id);
      if (textViewEnrollName == null) {
        break missingId;
      }

      id = R.id.textView_enroll_state;
      TextView textViewEnrollState = rootView.findViewById(id);
      if (textViewEnrollState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all eleven lookups, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new AdapterEnrollListBinding((ConstraintLayout) rootView, chunDi, layoutEnrollAddress,
          layoutEnrollDetailsAddress, layoutEnrollEndTime, layoutEnrollStartTime, layoutEnrollState,
          layoutEnrollTime, textViewEnrollAssistant, textViewEnrollName, textViewEnrollState,
          viewLine);
    }
    // Reached only through a break. getResourceName converts the stored id to its name; for
    // example, if layout_enroll_time is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * A view binding class for the layout file {@code adapter_account_close_details.xml}.
 */
public final class AdapterAccountCloseDetailsBinding implements ViewBinding {
  /**
   * Root of adapter_account_close_details. bind casts the given view to LinearLayout, so the
   * layout's top element must keep that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/project_balance}.
   */
  @NonNull
  public final TextView projectBalance;

  /**
   * ID of the associated view object of the layout resource {@code @+id/project_logo}.
   */
  @NonNull
  public final ImageView projectLogo;

  /**
   * ID of the associated view object of the layout resource {@code @+id/project_name}.
   */
  @NonNull
  public final TextView projectName;

  /**
   * ID of the associated view object of the layout resource {@code @+id/project_slogan}.
   */
  @NonNull
  public final TextView projectSlogan;

  private AdapterAccountCloseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectBalance, @NonNull ImageView projectLogo,
      @NonNull TextView projectName, @NonNull TextView projectSlogan) {
    this.rootView = rootView;
    this.projectBalance = projectBalance;
    this.projectLogo = projectLogo;
    this.projectName = projectName;
    this.projectSlogan = projectSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_width and layout_height unapplied until the view is
   * added to a container. The three-argument form with a real parent avoids that.
   */
  @NonNull
  public static AdapterAccountCloseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccountCloseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root rather than parent. Passing
    // parent with attachToParent false gives the root matching LayoutParams without adding it,
    // leaving the container to add it later.
    View root = inflater.inflate(R.layout.adapter_account_close_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountCloseDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent. Only the
    // earliest absent one in this order is reported.
    missingId: {
      id = R.id.project_balance;
      TextView projectBalance = rootView.findViewById(id);
      if (projectBalance == null) {
        break missingId;
      }

      id = R.id.project_logo;
      ImageView projectLogo = rootView.findViewById(id);
      if (projectLogo == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_slogan;
      TextView projectSlogan = rootView.findViewById(id);
      if (projectSlogan == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast happens last.
      return new AdapterAccountCloseDetailsBinding((LinearLayout) rootView, projectBalance,
          projectLogo, projectName, projectSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

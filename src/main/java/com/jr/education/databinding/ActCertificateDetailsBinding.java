/*
 * Binds the views of the act_certificate_details layout, whose root is a RelativeLayout, to typed,
 * non-null fields. Both inflate methods end in bind. bind looks up 10 views in a fixed order and
 * constructs the object only if all are found; otherwise it throws, naming the first missing ID.
 * The included layout_white_top is wrapped in a LayoutWhiteBackBinding instead of being stored as
 * a View.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActCertificateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Nested binding for the included layout; its inner views are reached through this object, not
   * by ID lookups here.
   */
  @NonNull
  public final LayoutWhiteBackBinding layoutWhiteTop;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  private ActCertificateDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutLevel, @NonNull LinearLayout layoutTime,
      @NonNull LayoutWhiteBackBinding layoutWhiteTop, @NonNull RecyclerView recyclerviewRecommend,
      @NonNull TextView tvAdvantage, @NonNull TextView tvDes, @NonNull TextView tvLeave,
      @NonNull TextView tvName, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutLevel = layoutLevel;
    this.layoutTime = layoutTime;
    this.layoutWhiteTop = layoutWhiteTop;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.tvAdvantage = tvAdvantage;
    this.tvDes = tvDes;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned; a parent only contributes
    // LayoutParams, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_certificate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCertificateDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves the block with id still set to the failed lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_level;
      LinearLayout layoutLevel = rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_white_top;
      View layoutWhiteTop = rootView.findViewById(id);
      if (layoutWhiteTop == null) {
        break missingId;
      }
      // Built as soon as the included root is found, before the remaining six lookups run.
      LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = rootView.findViewById(id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root has another type;
      // it runs only after all ten lookups succeed.
      return new ActCertificateDetailsBinding((RelativeLayout) rootView, imgBg, layoutLevel,
          layoutTime, binding_layoutWhiteTop, recyclerviewRecommend, tvAdvantage, tvDes, tvLeave,
          tvName, tvRefresh);
    }
    // For example, if tv_leave is the first ID not found, id still equals R.id.tv_leave and the
    // message ends in id/tv_leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

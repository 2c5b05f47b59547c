/*
 * Binds the views of the act_certificate_detail layout to typed, non-null fields so callers reach
 * them without doing their own lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up every view by ID in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws and names the
 * first missing ID. The included layout_white_top is kept as its own LayoutWhiteBackBinding, and
 * an instance holds nothing but view references.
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

public final class ActCertificateDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCertificateAssistant;

  @NonNull
  public final ImageView imageViewCertificateCollect;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutCertificateCompany;

  @NonNull
  public final LinearLayout layoutCertificateLeave;

  @NonNull
  public final LinearLayout layoutCertificateNum;

  @NonNull
  public final LinearLayout layoutCertificateOrganization;

  @NonNull
  public final LinearLayout layoutCertificatePlan;

  @NonNull
  public final LinearLayout layoutCertificatePrice;

  @NonNull
  public final LinearLayout layoutCertificateProgress;

  @NonNull
  public final LinearLayout layoutCertificateType;

  /**
   * Holds a nested binding object rather than a View, so views inside the included layout are
   * reached through this field's own members.
   */
  @NonNull
  public final LayoutWhiteBackBinding layoutWhiteTop;

  /**
   * A plain ImageView looked up under its own ID, separate from the nested binding above.
   */
  @NonNull
  public final ImageView layoutWhiteTopB;

  /**
   * Only the view reference is stored; nothing here sets an adapter or layout manager, so the
   * caller must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so only the View API is available on these fields without a cast.
   */
  @NonNull
  public final View viewCertificateCompany;

  @NonNull
  public final View viewCertificateLeave;

  @NonNull
  public final View viewCertificateNum;

  @NonNull
  public final View viewCertificateOrganization;

  @NonNull
  public final View viewCertificatePlan;

  @NonNull
  public final View viewCertificatePrice;

  @NonNull
  public final View viewCertificateType;

  @NonNull
  public final View viewDes;

  /**
   * Private, so the only way to get an instance is through bind; parameters are positional and
   * many share a type, so swapping two TextView arguments here or in bind's call compiles but
   * wires fields to the wrong views.
   */
  private ActCertificateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCertificateAssistant,
      @NonNull ImageView imageViewCertificateCollect, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutCertificateCompany, @NonNull LinearLayout layoutCertificateLeave,
      @NonNull LinearLayout layoutCertificateNum,
      @NonNull LinearLayout layoutCertificateOrganization,
      @NonNull LinearLayout layoutCertificatePlan, @NonNull LinearLayout layoutCertificatePrice,
      @NonNull LinearLayout layoutCertificateProgress, @NonNull LinearLayout layoutCertificateType,
      @NonNull LayoutWhiteBackBinding layoutWhiteTop, @NonNull ImageView layoutWhiteTopB,
      @NonNull RecyclerView recyclerviewRecommend, @NonNull TextView tvCertificateNum,
      @NonNull TextView tvCompany, @NonNull TextView tvDes, @NonNull TextView tvLeave,
      @NonNull TextView tvName, @NonNull TextView tvOrganization, @NonNull TextView tvPlan,
      @NonNull TextView tvPrice, @NonNull TextView tvProgress, @NonNull TextView tvRefresh,
      @NonNull TextView tvType, @NonNull View viewCertificateCompany,
      @NonNull View viewCertificateLeave, @NonNull View viewCertificateNum,
      @NonNull View viewCertificateOrganization, @NonNull View viewCertificatePlan,
      @NonNull View viewCertificatePrice, @NonNull View viewCertificateType,
      @NonNull View viewDes) {
    this.rootView = rootView;
    this.imageViewCertificateAssistant = imageViewCertificateAssistant;
    this.imageViewCertificateCollect = imageViewCertificateCollect;
    this.imgBg = imgBg;
    this.layoutCertificateCompany = layoutCertificateCompany;
    this.layoutCertificateLeave = layoutCertificateLeave;
    this.layoutCertificateNum = layoutCertificateNum;
    this.layoutCertificateOrganization = layoutCertificateOrganization;
    this.layoutCertificatePlan = layoutCertificatePlan;
    this.layoutCertificatePrice = layoutCertificatePrice;
    this.layoutCertificateProgress = layoutCertificateProgress;
    this.layoutCertificateType = layoutCertificateType;
    this.layoutWhiteTop = layoutWhiteTop;
    this.layoutWhiteTopB = layoutWhiteTopB;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.tvCertificateNum = tvCertificateNum;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvRefresh = tvRefresh;
    this.tvType = tvType;
    this.viewCertificateCompany = viewCertificateCompany;
    this.viewCertificateLeave = viewCertificateLeave;
    this.viewCertificateNum = viewCertificateNum;
    this.viewCertificateOrganization = viewCertificateOrganization;
    this.viewCertificatePlan = viewCertificatePlan;
    this.viewCertificatePrice = viewCertificatePrice;
    this.viewCertificateType = viewCertificateType;
    this.viewDes = viewDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root under its concrete RelativeLayout type, narrowing the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout root itself rather than the
    // parent, while a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.act_certificate_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent. The root is added before bind
      // runs, so if bind throws, the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a RelativeLayout, and it or its descendants must contain all
   * 33 IDs below with matching widget types. A view of the wrong type under an expected ID throws
   * ClassCastException at its assignment rather than the exception at the end.
   */
  @NonNull
  public static ActCertificateDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each break skips the return and falls through to the throw, so the code after
    // the block runs only when some lookup failed.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = R.id.imageView_certificate_assistant;
      ImageView imageViewCertificateAssistant = rootView.findViewById(id);
      if (imageViewCertificateAssistant == null) {
        break missingId;
      }

      id = R.id.imageView_certificate_collect;
      ImageView imageViewCertificateCollect = rootView.findViewById(id);
      if (imageViewCertificateCollect == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_certificate_company;
      LinearLayout layoutCertificateCompany = rootView.findViewById(id);
      if (layoutCertificateCompany == null) {
        break missingId;
      }

      id = R.id.layout_certificate_leave;
      LinearLayout layoutCertificateLeave = rootView.findViewById(id);
      if (layoutCertificateLeave == null) {
        break missingId;
      }

      id = R.id.layout_certificate_num;
      LinearLayout layoutCertificateNum = rootView.findViewById(id);
      if (layoutCertificateNum == null) {
        break missingId;
      }

      id = R.id.layout_certificate_organization;
      LinearLayout layoutCertificateOrganization = rootView.findViewById(id);
      if (layoutCertificateOrganization == null) {
        break missingId;
      }

      id = R.id.layout_certificate_plan;
      LinearLayout layoutCertificatePlan = rootView.findViewById(id);
      if (layoutCertificatePlan == null) {
        break missingId;
      }

      id = R.id.layout_certificate_price;
      LinearLayout layoutCertificatePrice = rootView.findViewById(id);
      if (layoutCertificatePrice == null) {
        break missingId;
      }

      id = R.id.layout_certificate_progress;
      LinearLayout layoutCertificateProgress = rootView.findViewById(id);
      if (layoutCertificateProgress == null) {
        break missingId;
      }

      id = R.id.layout_certificate_type;
      LinearLayout layoutCertificateType = rootView.findViewById(id);
      if (layoutCertificateType == null) {
        break missingId;
      }

      // Looked up as a plain View because this ID marks an included layout whose children are
      // bound separately.
      id = R.id.layout_white_top;
      View layoutWhiteTop = rootView.findViewById(id);
      if (layoutWhiteTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later view is missing, this
      // object is discarded along with the rest.
      LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

      id = R.id.layout_white_top_b;
      ImageView layoutWhiteTopB = rootView.findViewById(id);
      if (layoutWhiteTopB == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_certificate_num;
      TextView tvCertificateNum = rootView.findViewById(id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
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

      id = R.id.tv_organization;
      TextView tvOrganization = rootView.findViewById(id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_certificate_company;
      View viewCertificateCompany = rootView.findViewById(id);
      if (viewCertificateCompany == null) {
        break missingId;
      }

      id = R.id.view_certificate_leave;
      View viewCertificateLeave = rootView.findViewById(id);
      if (viewCertificateLeave == null) {
        break missingId;
      }

      id = R.id.view_certificate_num;
      View viewCertificateNum = rootView.findViewById(id);
      if (viewCertificateNum == null) {
        break missingId;
      }

      id = R.id.view_certificate_organization;
      View viewCertificateOrganization = rootView.findViewById(id);
      if (viewCertificateOrganization == null) {
        break missingId;
      }

      id = R.id.view_certificate_plan;
      View viewCertificatePlan = rootView.findViewById(id);
      if (viewCertificatePlan == null) {
        break missingId;
      }

      id = R.id.view_certificate_price;
      View viewCertificatePrice = rootView.findViewById(id);
      if (viewCertificatePrice == null) {
        break missingId;
      }

      id = R.id.view_certificate_type;
      View viewCertificateType = rootView.findViewById(id);
      if (viewCertificateType == null) {
        break missingId;
      }

      id = R.id.view_des;
      View viewDes = rootView.findViewById(id);
      if (viewDes == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 33 lookups succeed, so a missing view is
      // reported before a wrong root type, which would throw ClassCastException here.
      return new ActCertificateDetailBinding((RelativeLayout) rootView,
          imageViewCertificateAssistant, imageViewCertificateCollect, imgBg,
          layoutCertificateCompany, layoutCertificateLeave, layoutCertificateNum,
          layoutCertificateOrganization, layoutCertificatePlan, layoutCertificatePrice,
          layoutCertificateProgress, layoutCertificateType, binding_layoutWhiteTop, layoutWhiteTopB,
          recyclerviewRecommend, tvCertificateNum, tvCompany, tvDes, tvLeave, tvName, tvOrganization,
          tvPlan, tvPrice, tvProgress, tvRefresh, tvType, viewCertificateCompany, viewCertificateLeave,
          viewCertificateNum, viewCertificateOrganization, viewCertificatePlan, viewCertificatePrice,
          viewCertificateType, viewDes);
    }
    // Turns the int ID into its full resource name in package:type/entry form; for example, if
    // every view up to tv_des is found but tv_des is absent, id still equals R.id.tv_des and the
    // name ends in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_open_vip layout under its NestedScrollView root: 19 directly
 * found views plus one nested binding for the included layout at layout_white_top. Both inflate
 * overloads end in bind. bind checks each id in a fixed order, wraps the included view with
 * LayoutWhiteBackBinding.bind, and builds the instance through the private constructor. The first
 * id it cannot find ends the process with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as a NestedScrollView so scroll methods need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewOpenVip;

  @NonNull
  public final ImageView imageViewOpenVip0;

  @NonNull
  public final CircleImageView imageViewOpenVipPhoto;

  @NonNull
  public final ImageView imageViewVip;

  @NonNull
  public final RelativeLayout layoutOpenVip;

  @NonNull
  public final RelativeLayout layoutOpenVipInfo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Holds a nested binding rather than a view. The included layout's own views are reached through
   * this object, and its root view through the object's getRoot.
   */
  @NonNull
  public final LayoutWhiteBackBinding layoutWhiteTop;

  @NonNull
  public final RecyclerView recyclerViewOpenVip;

  @NonNull
  public final TextView textViewOpenVipAllTime;

  @NonNull
  public final TextView textViewOpenVipMoneyDay;

  @NonNull
  public final TextView textViewOpenVipName;

  @NonNull
  public final TextView textViewOpenVipTime;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final TextView textViewText1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOpenVipMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRenew;

  /**
   * Private, so instances come only from bind, which passes views and the nested binding already
   * checked for null.
   */
  private ActivityOpenVipBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewOpenVip, @NonNull ImageView imageViewOpenVip0,
      @NonNull CircleImageView imageViewOpenVipPhoto, @NonNull ImageView imageViewVip,
      @NonNull RelativeLayout layoutOpenVip, @NonNull RelativeLayout layoutOpenVipInfo,
      @NonNull RelativeLayout layoutPhoto, @NonNull LinearLayout layoutTop,
      @NonNull LayoutWhiteBackBinding layoutWhiteTop, @NonNull RecyclerView recyclerViewOpenVip,
      @NonNull TextView textViewOpenVipAllTime, @NonNull TextView textViewOpenVipMoneyDay,
      @NonNull TextView textViewOpenVipName, @NonNull TextView textViewOpenVipTime,
      @NonNull TextView textViewText, @NonNull TextView textViewText1, @NonNull TextView tvEndTime,
      @NonNull TextView tvOpenVipMoney, @NonNull TextView tvPay, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.imageViewOpenVip = imageViewOpenVip;
    this.imageViewOpenVip0 = imageViewOpenVip0;
    this.imageViewOpenVipPhoto = imageViewOpenVipPhoto;
    this.imageViewVip = imageViewVip;
    this.layoutOpenVip = layoutOpenVip;
    this.layoutOpenVipInfo = layoutOpenVipInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutTop = layoutTop;
    this.layoutWhiteTop = layoutWhiteTop;
    this.recyclerViewOpenVip = recyclerViewOpenVip;
    this.textViewOpenVipAllTime = textViewOpenVipAllTime;
    this.textViewOpenVipMoneyDay = textViewOpenVipMoneyDay;
    this.textViewOpenVipName = textViewOpenVipName;
    this.textViewOpenVipTime = textViewOpenVipTime;
    this.textViewText = textViewText;
    this.textViewText1 = textViewText1;
    this.tvEndTime = tvEndTime;
    this.tvOpenVipMoney = tvOpenVipMoney;
    this.tvPay = tvPay;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is left detached and without container layout parameters
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root itself, which bind needs.
    // A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup. After a break it identifies the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.imageView_open_vip;
      ImageView imageViewOpenVip = rootView.findViewById(id);
      if (imageViewOpenVip == null) {
        break missingId;
      }

      id = R.id.imageView_open_vip_0;
      ImageView imageViewOpenVip0 = rootView.findViewById(id);
      if (imageViewOpenVip0 == null) {
        break missingId;
      }

      id = R.id.imageView_open_vip_photo;
      // The generic findViewById result is cast on assignment. A view at this id that is not a
      // CircleImageView throws ClassCastException rather than the missing-view exception.
      CircleImageView imageViewOpenVipPhoto = rootView.findViewById(id);
      if (imageViewOpenVipPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_vip;
      ImageView imageViewVip = rootView.findViewById(id);
      if (imageViewVip == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      RelativeLayout layoutOpenVip = rootView.findViewById(id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.layout_open_vip_info;
      RelativeLayout layoutOpenVipInfo = rootView.findViewById(id);
      if (layoutOpenVipInfo == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_white_top;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by LayoutWhiteBackBinding.bind on the next line.
      View layoutWhiteTop = rootView.findViewById(id);
      if (layoutWhiteTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws propagates from
      // here, and the later ids such as recyclerView_open_vip are never checked.
      LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

      // Lookups resume only after the nested binding succeeded. A null here still breaks to the
      // shared missing-id report.
      id = R.id.recyclerView_open_vip;
      RecyclerView recyclerViewOpenVip = rootView.findViewById(id);
      if (recyclerViewOpenVip == null) {
        break missingId;
      }

      id = R.id.textView_open_vip_all_time;
      TextView textViewOpenVipAllTime = rootView.findViewById(id);
      if (textViewOpenVipAllTime == null) {
        break missingId;
      }

      id = R.id.textView_open_vip_money_day;
      TextView textViewOpenVipMoneyDay = rootView.findViewById(id);
      if (textViewOpenVipMoneyDay == null) {
        break missingId;
      }

      id = R.id.textView_open_vip_name;
      TextView textViewOpenVipName = rootView.findViewById(id);
      if (textViewOpenVipName == null) {
        break missingId;
      }

      id = R.id.textView_open_vip_time;
      TextView textViewOpenVipTime = rootView.findViewById(id);
      if (textViewOpenVipTime == null) {
        break missingId;
      }

      id = R.id.textView_text;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.textView_text1;
      TextView textViewText1 = rootView.findViewById(id);
      if (textViewText1 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_money;
      TextView tvOpenVipMoney = rootView.findViewById(id);
      if (tvOpenVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = rootView.findViewById(id);
      if (tvRenew == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. The included layout is
      // passed as its binding, not as the raw view. rootView must be a NestedScrollView, or the
      // cast throws ClassCastException.
      return new ActivityOpenVipBinding((NestedScrollView) rootView, imageViewOpenVip,
          imageViewOpenVip0, imageViewOpenVipPhoto, imageViewVip, layoutOpenVip, layoutOpenVipInfo,
          layoutPhoto, layoutTop, binding_layoutWhiteTop, recyclerViewOpenVip,
          textViewOpenVipAllTime, textViewOpenVipMoneyDay, textViewOpenVipName, textViewOpenVipTime,
          textViewText, textViewText1, tvEndTime, tvOpenVipMoney, tvPay, tvRenew);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:id/entry
    // form. For example, a layout without tv_renew produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking a required view fails at bind time and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

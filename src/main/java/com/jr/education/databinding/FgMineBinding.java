/*
 * Holds typed references to the views of the fg_mine layout, so callers can reach them without
 * doing their own ID lookups. Callers either let inflate build the view tree from R.layout.fg_mine
 * or pass an already inflated tree to bind. Both paths end in bind, which resolves every view by
 * ID under the root and hands the results to the private constructor. Construction is
 * all-or-nothing: a binding exists only if every looked-up view was found, and otherwise bind
 * throws before any object is made. After construction the object holds no mutable state, since
 * every field is final.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

/**
 * Instances come only from the static factories because the constructor is private. ViewBinding's
 * getRoot contract lets generic code treat this binding like any other.
 */
public final class FgMineBinding implements ViewBinding {
  /**
   * Private and read through getRoot. Every public field below refers to a view that bind found
   * inside this tree.
   */
  private final NestedScrollView rootView;

  public final ImageView imageViewMineAssistant;

  public final ImageView imageViewMineFriend;

  public final ImageView imageViewMineMore0;

  public final ImageView imageViewMineSet;

  public final ImageView imageViewMineWu1;

  /**
   * Typed as the app's CircleImageView, so the generic findViewById call in bind casts to that
   * class. A view with this ID of any other class fails at that assignment with a
   * ClassCastException.
   */
  public final CircleImageView imageViewPhoto;

  public final ImageView imageViewVip;

  public final RelativeLayout layoutInviteFriend;

  public final RelativeLayout layoutMessageList;

  public final RelativeLayout layoutMineAssistant;

  public final LinearLayout layoutMineCertificate;

  public final LinearLayout layoutMineCoin;

  public final LinearLayout layoutMineCollection;

  public final LinearLayout layoutMineCoupon;

  public final LinearLayout layoutMineEnroll;

  public final RelativeLayout layoutMineInfo;

  public final LinearLayout layoutMineOrder;

  public final RelativeLayout layoutMineSet;

  public final RelativeLayout layoutMineTop;

  public final RelativeLayout layoutMineTopBg;

  public final RelativeLayout layoutPhoto;

  public final LinearLayout layoutToVip;

  public final TextView textViewMineCoin;

  public final TextView textViewMineFriendFen;

  public final TextView textViewMineMessageNum;

  public final TextView textViewMineOpenVip;

  public final TextView textViewMineVip;

  public final TextView textViewMineViptime;

  public final TextView textViewMineWu2;

  public final TextView textViewUserInfo;

  public final TextView userCouponsnumber;

  public final TextView userName;

  public final TextView userTime;

  public final LinearLayout userVip;

  public final LinearLayout yesVip;

  /**
   * Only bind calls this, and only after checking that each argument is non-null, so every public
   * field is set once to a found view. The parameter order must match the argument order in bind's
   * return statement: many arguments share a type, so a swapped pair would still compile and bind
   * the wrong view to a field.
   */
  private FgMineBinding(NestedScrollView rootView, ImageView imageViewMineAssistant,
      ImageView imageViewMineFriend, ImageView imageViewMineMore0, ImageView imageViewMineSet,
      ImageView imageViewMineWu1, CircleImageView imageViewPhoto, ImageView imageViewVip,
      RelativeLayout layoutInviteFriend, RelativeLayout layoutMessageList,
      RelativeLayout layoutMineAssistant, LinearLayout layoutMineCertificate,
      LinearLayout layoutMineCoin, LinearLayout layoutMineCollection, LinearLayout layoutMineCoupon,
      LinearLayout layoutMineEnroll, RelativeLayout layoutMineInfo, LinearLayout layoutMineOrder,
      RelativeLayout layoutMineSet, RelativeLayout layoutMineTop, RelativeLayout layoutMineTopBg,
      RelativeLayout layoutPhoto, LinearLayout layoutToVip, TextView textViewMineCoin,
      TextView textViewMineFriendFen, TextView textViewMineMessageNum, TextView textViewMineOpenVip,
      TextView textViewMineVip, TextView textViewMineViptime, TextView textViewMineWu2,
      TextView textViewUserInfo, TextView userCouponsnumber, TextView userName, TextView userTime,
      LinearLayout userVip, LinearLayout yesVip) {
    this.rootView = rootView;
    this.imageViewMineAssistant = imageViewMineAssistant;
    this.imageViewMineFriend = imageViewMineFriend;
    this.imageViewMineMore0 = imageViewMineMore0;
    this.imageViewMineSet = imageViewMineSet;
    this.imageViewMineWu1 = imageViewMineWu1;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewVip = imageViewVip;
    this.layoutInviteFriend = layoutInviteFriend;
    this.layoutMessageList = layoutMessageList;
    this.layoutMineAssistant = layoutMineAssistant;
    this.layoutMineCertificate = layoutMineCertificate;
    this.layoutMineCoin = layoutMineCoin;
    this.layoutMineCollection = layoutMineCollection;
    this.layoutMineCoupon = layoutMineCoupon;
    this.layoutMineEnroll = layoutMineEnroll;
    this.layoutMineInfo = layoutMineInfo;
    this.layoutMineOrder = layoutMineOrder;
    this.layoutMineSet = layoutMineSet;
    this.layoutMineTop = layoutMineTop;
    this.layoutMineTopBg = layoutMineTopBg;
    this.layoutPhoto = layoutPhoto;
    this.layoutToVip = layoutToVip;
    this.textViewMineCoin = textViewMineCoin;
    this.textViewMineFriendFen = textViewMineFriendFen;
    this.textViewMineMessageNum = textViewMineMessageNum;
    this.textViewMineOpenVip = textViewMineOpenVip;
    this.textViewMineVip = textViewMineVip;
    this.textViewMineViptime = textViewMineViptime;
    this.textViewMineWu2 = textViewMineWu2;
    this.textViewUserInfo = textViewUserInfo;
    this.userCouponsnumber = userCouponsnumber;
    this.userName = userName;
    this.userTime = userTime;
    this.userVip = userVip;
    this.yesVip = yesVip;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers get scrolling methods
   * without a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built without layout params from a parent and
   * is left unattached; the caller adds getRoot to a container itself.
   */
  public static FgMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, only supplies layout params here, so inflate returns the layout root itself rather
    // than the parent, which is what bind needs. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fg_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException. The one-argument inflate never reaches this line.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  public static FgMineBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    // The label is only a jump target: a break skips the return at the end of the block and lands
    // on the throw after it. The String local below reuses the same name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, and only the first absent ID is reported. For example, if
      // imageView_mine_friend and user_name are both missing, the message names
      // imageView_mine_friend; once that view exists, the next run reports user_name.
      id = R.id.imageView_mine_assistant;
      // findViewById searches the whole tree under rootView, so a view nested at any depth is
      // found, and the root itself can match too.
      ImageView imageViewMineAssistant = rootView.findViewById(id);
      if (imageViewMineAssistant == null) {
        break missingId;
      }

      id = R.id.imageView_mine_friend;
      ImageView imageViewMineFriend = rootView.findViewById(id);
      if (imageViewMineFriend == null) {
        break missingId;
      }

      id = R.id.imageView_mine_more0;
      ImageView imageViewMineMore0 = rootView.findViewById(id);
      if (imageViewMineMore0 == null) {
        break missingId;
      }

      id = R.id.imageView_mine_set;
      ImageView imageViewMineSet = rootView.findViewById(id);
      if (imageViewMineSet == null) {
        break missingId;
      }

      id = R.id.imageView_mine_wu1;
      ImageView imageViewMineWu1 = rootView.findViewById(id);
      if (imageViewMineWu1 == null) {
        break missingId;
      }

      id = R.id.imageView_photo;
      CircleImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_vip;
      ImageView imageViewVip = rootView.findViewById(id);
      if (imageViewVip == null) {
        break missingId;
      }

      id = R.id.layout_invite_friend;
      RelativeLayout layoutInviteFriend = rootView.findViewById(id);
      if (layoutInviteFriend == null) {
        break missingId;
      }

      id = R.id.layout_message_list;
      RelativeLayout layoutMessageList = rootView.findViewById(id);
      if (layoutMessageList == null) {
        break missingId;
      }

      id = R.id.layout_mine_assistant;
      RelativeLayout layoutMineAssistant = rootView.findViewById(id);
      if (layoutMineAssistant == null) {
        break missingId;
      }

      id = R.id.layout_mine_certificate;
      LinearLayout layoutMineCertificate = rootView.findViewById(id);
      if (layoutMineCertificate == null) {
        break missingId;
      }

      id = R.id.layout_mine_coin;
      LinearLayout layoutMineCoin = rootView.findViewById(id);
      if (layoutMineCoin == null) {
        break missingId;
      }

      id = R.id.layout_mine_collection;
      LinearLayout layoutMineCollection = rootView.findViewById(id);
      if (layoutMineCollection == null) {
        break missingId;
      }

      id = R.id.layout_mine_coupon;
      LinearLayout layoutMineCoupon = rootView.findViewById(id);
      if (layoutMineCoupon == null) {
        break missingId;
      }

      id = R.id.layout_mine_enroll;
      LinearLayout layoutMineEnroll = rootView.findViewById(id);
      if (layoutMineEnroll == null) {
        break missingId;
      }

      id = R.id.layout_mine_info;
      RelativeLayout layoutMineInfo = rootView.findViewById(id);
      if (layoutMineInfo == null) {
        break missingId;
      }

      id = R.id.layout_mine_order;
      LinearLayout layoutMineOrder = rootView.findViewById(id);
      if (layoutMineOrder == null) {
        break missingId;
      }

      id = R.id.layout_mine_set;
      RelativeLayout layoutMineSet = rootView.findViewById(id);
      if (layoutMineSet == null) {
        break missingId;
      }

      id = R.id.layout_mine_top;
      RelativeLayout layoutMineTop = rootView.findViewById(id);
      if (layoutMineTop == null) {
        break missingId;
      }

      id = R.id.layout_mine_top_bg;
      RelativeLayout layoutMineTopBg = rootView.findViewById(id);
      if (layoutMineTopBg == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_to_vip;
      LinearLayout layoutToVip = rootView.findViewById(id);
      if (layoutToVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_coin;
      TextView textViewMineCoin = rootView.findViewById(id);
      if (textViewMineCoin == null) {
        break missingId;
      }

      id = R.id.textView_mine_friend_fen;
      TextView textViewMineFriendFen = rootView.findViewById(id);
      if (textViewMineFriendFen == null) {
        break missingId;
      }

      id = R.id.textView_mine_message_num;
      TextView textViewMineMessageNum = rootView.findViewById(id);
      if (textViewMineMessageNum == null) {
        break missingId;
      }

      id = R.id.textView_mine_open_vip;
      TextView textViewMineOpenVip = rootView.findViewById(id);
      if (textViewMineOpenVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_vip;
      TextView textViewMineVip = rootView.findViewById(id);
      if (textViewMineVip == null) {
        break missingId;
      }

      id = R.id.textView_mine_viptime;
      TextView textViewMineViptime = rootView.findViewById(id);
      if (textViewMineViptime == null) {
        break missingId;
      }

      id = R.id.textView_mine_wu2;
      TextView textViewMineWu2 = rootView.findViewById(id);
      if (textViewMineWu2 == null) {
        break missingId;
      }

      id = R.id.textView_user_info;
      TextView textViewUserInfo = rootView.findViewById(id);
      if (textViewUserInfo == null) {
        break missingId;
      }

      id = R.id.user_couponsnumber;
      TextView userCouponsnumber = rootView.findViewById(id);
      if (userCouponsnumber == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.user_vip;
      LinearLayout userVip = rootView.findViewById(id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.yes_vip;
      LinearLayout yesVip = rootView.findViewById(id);
      if (yesVip == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null. The cast of rootView
      // to NestedScrollView runs only now, so a root of another class passes every lookup and then
      // throws a ClassCastException here.
      return new FgMineBinding((NestedScrollView) rootView, imageViewMineAssistant,
          imageViewMineFriend, imageViewMineMore0, imageViewMineSet, imageViewMineWu1,
          imageViewPhoto, imageViewVip, layoutInviteFriend, layoutMessageList, layoutMineAssistant,
          layoutMineCertificate, layoutMineCoin, layoutMineCollection, layoutMineCoupon,
          layoutMineEnroll, layoutMineInfo, layoutMineOrder, layoutMineSet, layoutMineTop,
          layoutMineTopBg, layoutPhoto, layoutToVip, textViewMineCoin, textViewMineFriendFen,
          textViewMineMessageNum, textViewMineOpenVip, textViewMineVip, textViewMineViptime,
          textViewMineWu2, textViewUserInfo, userCouponsnumber, userName, userTime, userVip, yesVip);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its
    // package:type/entry form for the message, but throws Resources.NotFoundException instead if
    // rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller catching another exception
    // type will not intercept it. No binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

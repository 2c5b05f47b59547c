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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

/**
 * A view binding class for the layout file {@code activity_user_info.xml}.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of activity_user_info. bind casts the view it is given to NestedScrollView, so the
   * layout's top element must stay that type or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_more0}.
   */
  @NonNull
  public final ImageView imageViewUserInfoMore0;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_more1}.
   */
  @NonNull
  public final ImageView imageViewUserInfoMore1;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_more3}.
   */
  @NonNull
  public final ImageView imageViewUserInfoMore3;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_more5}.
   */
  @NonNull
  public final ImageView imageViewUserInfoMore5;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_more6}.
   */
  @NonNull
  public final ImageView imageViewUserInfoMore6;

  /**
   * ID of the associated view object of the layout resource {@code @+id/imageView_user_info_photo}.
   */
  @NonNull
  public final CircleImageView imageViewUserInfoPhoto;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_0}.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo0;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_1}.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo1;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_3}.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo3;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_5}.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo5;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_6}.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo6;

  /**
   * ID of the associated view object of the layout resource {@code @+id/layout_user_info_hang}.
   */
  @NonNull
  public final LinearLayout layoutUserInfoHang;

  /**
   * ID of the associated view object of the layout resource {@code @+id/name_tip}.
   */
  @NonNull
  public final TextView nameTip;

  /**
   * ID of the associated view object of the layout resource {@code @+id/textView_hangye}.
   */
  @NonNull
  public final TextView textViewHangye;

  /**
   * ID of the associated view object of the layout resource {@code @+id/textView_user_info_address}
   */
  @NonNull
  public final TextView textViewUserInfoAddress;

  /**
   * ID of the associated view object of the layout resource {@code
   * @+id/textView_user_info_birthday}.
   */
  @NonNull
  public final TextView textViewUserInfoBirthday;

  /**
   * ID of the associated view object of the layout resource {@code @+id/textView_user_info_name}.
   */
  @NonNull
  public final TextView textViewUserInfoName;

  /**
   * ID of the associated view object of the layout resource {@code @+id/textView_user_info_sex}.
   */
  @NonNull
  public final TextView textViewUserInfoSex;

  /**
   * ID of the associated view object of the layout resource {@code @+id/view_line_0}.
   */
  @NonNull
  public final View viewLine0;

  /**
   * ID of the associated view object of the layout resource {@code @+id/view_line_1}.
   */
  @NonNull
  public final View viewLine1;

  /**
   * ID of the associated view object of the layout resource {@code @+id/view_line_3}.
   */
  @NonNull
  public final View viewLine3;

  /**
   * ID of the associated view object of the layout resource {@code @+id/view_line_5}.
   */
  @NonNull
  public final View viewLine5;

  /**
   * ID of the associated view object of the layout resource {@code @+id/view_line_6}.
   */
  @NonNull
  public final View viewLine6;

  /**
   * Private and called only from bind after every lookup returned non-null, so every field is set
   * and none is ever null.
   */
  private ActivityUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewUserInfoMore0, @NonNull ImageView imageViewUserInfoMore1,
      @NonNull ImageView imageViewUserInfoMore3, @NonNull ImageView imageViewUserInfoMore5,
      @NonNull ImageView imageViewUserInfoMore6, @NonNull CircleImageView imageViewUserInfoPhoto,
      @NonNull RelativeLayout layoutUserInfo0, @NonNull RelativeLayout layoutUserInfo1,
      @NonNull RelativeLayout layoutUserInfo3, @NonNull RelativeLayout layoutUserInfo5,
      @NonNull RelativeLayout layoutUserInfo6, @NonNull LinearLayout layoutUserInfoHang,
      @NonNull TextView nameTip, @NonNull TextView textViewHangye,
      @NonNull TextView textViewUserInfoAddress, @NonNull TextView textViewUserInfoBirthday,
      @NonNull TextView textViewUserInfoName, @NonNull TextView textViewUserInfoSex,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine3,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.imageViewUserInfoMore0 = imageViewUserInfoMore0;
    this.imageViewUserInfoMore1 = imageViewUserInfoMore1;
    this.imageViewUserInfoMore3 = imageViewUserInfoMore3;
    this.imageViewUserInfoMore5 = imageViewUserInfoMore5;
    this.imageViewUserInfoMore6 = imageViewUserInfoMore6;
    this.imageViewUserInfoPhoto = imageViewUserInfoPhoto;
    this.layoutUserInfo0 = layoutUserInfo0;
    this.layoutUserInfo1 = layoutUserInfo1;
    this.layoutUserInfo3 = layoutUserInfo3;
    this.layoutUserInfo5 = layoutUserInfo5;
    this.layoutUserInfo6 = layoutUserInfo6;
    this.layoutUserInfoHang = layoutUserInfoHang;
    this.nameTip = nameTip;
    this.textViewHangye = textViewHangye;
    this.textViewUserInfoAddress = textViewUserInfoAddress;
    this.textViewUserInfoBirthday = textViewUserInfoBirthday;
    this.textViewUserInfoName = textViewUserInfoName;
    this.textViewUserInfoSex = textViewUserInfoSex;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the exact view given to bind. Repeated calls return the same instance, not a new
   * inflation.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from. The root
   * element's layout_width and layout_height then take effect only once the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id in the layout is required, so an absent view is an error rather than a null field.
   * findViewById checks rootView itself and all its descendants. Any view whose subtree holds
   * these ids will pass the lookups, but the final cast still needs a NestedScrollView.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed. Lookups
    // run in this fixed order. When several views are absent, only the earliest in this order is
    // named.
    missingId: {
      id = R.id.imageView_user_info_more0;
      ImageView imageViewUserInfoMore0 = rootView.findViewById(id);
      if (imageViewUserInfoMore0 == null) {
        break missingId;
      }

      id = R.id.imageView_user_info_more1;
      ImageView imageViewUserInfoMore1 = rootView.findViewById(id);
      if (imageViewUserInfoMore1 == null) {
        break missingId;
      }

      id = R.id.imageView_user_info_more3;
      ImageView imageViewUserInfoMore3 = rootView.findViewById(id);
      if (imageViewUserInfoMore3 == null) {
        break missingId;
      }

      id = R.id.imageView_user_info_more5;
      ImageView imageViewUserInfoMore5 = rootView.findViewById(id);
      if (imageViewUserInfoMore5 == null) {
        break missingId;
      }

      id = R.id.imageView_user_info_more6;
      ImageView imageViewUserInfoMore6 = rootView.findViewById(id);
      if (imageViewUserInfoMore6 == null) {
        break missingId;
      }

      // The result is cast to CircleImageView on assignment. If the layout declares another class
      // under this id, ClassCastException is thrown here instead of the missing-view error.
      id = R.id.imageView_user_info_photo;
      CircleImageView imageViewUserInfoPhoto = rootView.findViewById(id);
      if (imageViewUserInfoPhoto == null) {
        break missingId;
      }

      id = R.id.layout_user_info_0;
      RelativeLayout layoutUserInfo0 = rootView.findViewById(id);
      if (layoutUserInfo0 == null) {
        break missingId;
      }

      id = R.id.layout_user_info_1;
      RelativeLayout layoutUserInfo1 = rootView.findViewById(id);
      if (layoutUserInfo1 == null) {
        break missingId;
      }

      id = R.id.layout_user_info_3;
      RelativeLayout layoutUserInfo3 = rootView.findViewById(id);
      if (layoutUserInfo3 == null) {
        break missingId;
      }

      id = R.id.layout_user_info_5;
      RelativeLayout layoutUserInfo5 = rootView.findViewById(id);
      if (layoutUserInfo5 == null) {
        break missingId;
      }

      id = R.id.layout_user_info_6;
      RelativeLayout layoutUserInfo6 = rootView.findViewById(id);
      if (layoutUserInfo6 == null) {
        break missingId;
      }

      id = R.id.layout_user_info_hang;
      LinearLayout layoutUserInfoHang = rootView.findViewById(id);
      if (layoutUserInfoHang == null) {
        break missingId;
      }

      id = R.id.name_tip;
      TextView nameTip = rootView.findViewById(id);
      if (nameTip == null) {
        break missingId;
      }

      id = R.id.textView_hangye;
      TextView textViewHangye = rootView.findViewById(id);
      if (textViewHangye == null) {
        break missingId;
      }

      id = R.id.textView_user_info_address;
      TextView textViewUserInfoAddress = rootView.findViewById(id);
      if (textViewUserInfoAddress == null) {
        break missingId;
      }

      id = R.id.textView_user_info_birthday;
      TextView textViewUserInfoBirthday = rootView.findViewById(id);
      if (textViewUserInfoBirthday == null) {
        break missingId;
      }

      id = R.id.textView_user_info_name;
      TextView textViewUserInfoName = rootView.findViewById(id);
      if (textViewUserInfoName == null) {
        break missingId;
      }

      id = R.id.textView_user_info_sex;
      TextView textViewUserInfoSex = rootView.findViewById(id);
      if (textViewUserInfoSex == null) {
        break missingId;
      }

      id = R.id.view_line_0;
      View viewLine0 = rootView.findViewById(id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_6;
      View viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast comes last, so a root of the wrong
      // type shows up only after every child was found.
      return new ActivityUserInfoBinding((NestedScrollView) rootView, imageViewUserInfoMore0,
          imageViewUserInfoMore1, imageViewUserInfoMore3, imageViewUserInfoMore5,
          imageViewUserInfoMore6, imageViewUserInfoPhoto, layoutUserInfo0, layoutUserInfo1,
          layoutUserInfo3, layoutUserInfo5, layoutUserInfo6, layoutUserInfoHang, nameTip,
          textViewHangye, textViewUserInfoAddress, textViewUserInfoBirthday, textViewUserInfoName,
          textViewUserInfoSex, viewLine0, viewLine1, viewLine3, viewLine5, viewLine6);
    }
    // getResourceName returns the full name in the form package:id/name_tip, which keeps the
    // message readable. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_invite_friend layout, a NestedScrollView root holding images, layouts and
 * text views, to final typed fields. inflate builds the tree and delegates to bind, which looks up
 * each child by id in a fixed order and stops at the first null, throwing a NullPointerException
 * that names that id. The constructor only stores what bind has already checked, so every public
 * field is non-null once an instance exists.
 */
package com.jr.education.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewInviteFen2;

  /**
   * Found through findViewById with CircleImageView as the target type, so the view with this id
   * must be of that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewInvitePhoto;

  @NonNull
  public final ImageView imgCodes;

  @NonNull
  public final LinearLayout layoutInviteInfo;

  @NonNull
  public final RelativeLayout layoutInviteTop;

  /**
   * Same object as the root view; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView m;

  @NonNull
  public final TextView textViewInvite;

  @NonNull
  public final TextView textViewInviteContent;

  @NonNull
  public final TextView textViewInviteName;

  @NonNull
  public final TextView textViewInviteText;

  @NonNull
  public final TextView textViewInviteText1;

  @NonNull
  public final TextView textViewInviteText2;

  @NonNull
  public final TextView tvStart;

  private ActivityInviteFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewInviteFen2, @NonNull CircleImageView imageViewInvitePhoto,
      @NonNull ImageView imgCodes, @NonNull LinearLayout layoutInviteInfo,
      @NonNull RelativeLayout layoutInviteTop, @NonNull NestedScrollView m,
      @NonNull TextView textViewInvite, @NonNull TextView textViewInviteContent,
      @NonNull TextView textViewInviteName, @NonNull TextView textViewInviteText,
      @NonNull TextView textViewInviteText1, @NonNull TextView textViewInviteText2,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageViewInviteFen2 = imageViewInviteFen2;
    this.imageViewInvitePhoto = imageViewInvitePhoto;
    this.imgCodes = imgCodes;
    this.layoutInviteInfo = layoutInviteInfo;
    this.layoutInviteTop = layoutInviteTop;
    this.m = m;
    this.textViewInvite = textViewInvite;
    this.textViewInviteContent = textViewInviteContent;
    this.textViewInviteName = textViewInviteName;
    this.textViewInviteText = textViewInviteText;
    this.textViewInviteText1 = textViewInviteText1;
    this.textViewInviteText2 = textViewInviteText2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout's root, not the parent;
    // attaching is done afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failure: each failed lookup breaks out with id
    // still set to the id just tried, while the success path returns from inside the block.
    missingId: {
      // Lookups run in field order; for example, if img_codes is missing, the first two lookups
      // succeed, id is left as img_codes, and the exception names that resource.
      id = R.id.imageView_invite_fen_2;
      ImageView imageViewInviteFen2 = rootView.findViewById(id);
      if (imageViewInviteFen2 == null) {
        break missingId;
      }

      id = R.id.imageView_invite_photo;
      CircleImageView imageViewInvitePhoto = rootView.findViewById(id);
      if (imageViewInvitePhoto == null) {
        break missingId;
      }

      id = R.id.img_codes;
      ImageView imgCodes = rootView.findViewById(id);
      if (imgCodes == null) {
        break missingId;
      }

      id = R.id.layout_invite_info;
      LinearLayout layoutInviteInfo = rootView.findViewById(id);
      if (layoutInviteInfo == null) {
        break missingId;
      }

      id = R.id.layout_invite_top;
      RelativeLayout layoutInviteTop = rootView.findViewById(id);
      if (layoutInviteTop == null) {
        break missingId;
      }

      // The root is taken as m without a lookup, so this step fails only when rootView is not a
      // NestedScrollView, in which case the cast throws ClassCastException.
      NestedScrollView m = (NestedScrollView) rootView;

      id = R.id.textView_invite;
      TextView textViewInvite = rootView.findViewById(id);
      if (textViewInvite == null) {
        break missingId;
      }

      id = R.id.textView_invite_content;
      TextView textViewInviteContent = rootView.findViewById(id);
      if (textViewInviteContent == null) {
        break missingId;
      }

      id = R.id.textView_invite_name;
      TextView textViewInviteName = rootView.findViewById(id);
      if (textViewInviteName == null) {
        break missingId;
      }

      id = R.id.textView_invite_text;
      TextView textViewInviteText = rootView.findViewById(id);
      if (textViewInviteText == null) {
        break missingId;
      }

      id = R.id.textView_invite_text1;
      TextView textViewInviteText1 = rootView.findViewById(id);
      if (textViewInviteText1 == null) {
        break missingId;
      }

      id = R.id.textView_invite_text2;
      TextView textViewInviteText2 = rootView.findViewById(id);
      if (textViewInviteText2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast again here and also passed as m, so getRoot and m return the same view.
      return new ActivityInviteFriendBinding((NestedScrollView) rootView, imageViewInviteFen2,
          imageViewInvitePhoto, imgCodes, layoutInviteInfo, layoutInviteTop,
          m, textViewInvite, textViewInviteContent, textViewInviteName,
          textViewInviteText, textViewInviteText1, textViewInviteText2, tvStart);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

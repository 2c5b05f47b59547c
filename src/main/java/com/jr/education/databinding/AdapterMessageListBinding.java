/*
 * Gives typed access to the adapter_message_list layout, whose root is an EasySwipeMenuLayout,
 * through fields for three RelativeLayouts, a LinearLayout, a CircleImageView, an
 * ExpandableTextView and three TextViews. The inflate overloads create the layout and delegate to
 * bind, while bind also accepts a root inflated elsewhere. bind looks up all nine views by id in
 * field order and either returns a binding holding them or throws, naming the first absent id.
 * Instances carry only these final references and the root that getRoot returns.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class AdapterMessageListBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout because bind casts the root it receives to that class; getRoot
   * hands back this same view.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * Looked up through R.id.content of this app's R class, not the platform's android.R.id.content,
   * so it is searched for inside this layout's own tree.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CircleImageView imageViewMessageListPhoto;

  @NonNull
  public final RelativeLayout layoutMessageList;

  @NonNull
  public final RelativeLayout layoutMessageListPhoto;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ExpandableTextView textViewMessageListContent;

  @NonNull
  public final TextView textViewMessageListRed;

  @NonNull
  public final TextView textViewMessageListTime;

  @NonNull
  public final TextView textViewMessageListType;

  private AdapterMessageListBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull RelativeLayout content, @NonNull CircleImageView imageViewMessageListPhoto,
      @NonNull RelativeLayout layoutMessageList,
      @NonNull RelativeLayout layoutMessageListPhoto, @NonNull LinearLayout right,
      @NonNull ExpandableTextView textViewMessageListContent,
      @NonNull TextView textViewMessageListRed, @NonNull TextView textViewMessageListTime,
      @NonNull TextView textViewMessageListType) {
    this.rootView = rootView;
    this.content = content;
    this.imageViewMessageListPhoto = imageViewMessageListPhoto;
    this.layoutMessageList = layoutMessageList;
    this.layoutMessageListPhoto = layoutMessageListPhoto;
    this.right = right;
    this.textViewMessageListContent = textViewMessageListContent;
    this.textViewMessageListRed = textViewMessageListRed;
    this.textViewMessageListTime = textViewMessageListTime;
    this.textViewMessageListType = textViewMessageListType;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied to any container, and
   * the view is left unattached.
   */
  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from the
    // parent yet makes inflate return the root itself. If inflate attached it, the parent would
    // come back instead and bind would search the wrong view. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // If content, the photo view and layout_message_list are found but layout_message_list_photo
    // is not, id still holds R.id.layout_message_list_photo when the block exits, and right and
    // the text views are never searched.
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView_message_list_photo;
      CircleImageView imageViewMessageListPhoto = rootView.findViewById(id);
      if (imageViewMessageListPhoto == null) {
        break missingId;
      }

      id = R.id.layout_message_list;
      RelativeLayout layoutMessageList = rootView.findViewById(id);
      if (layoutMessageList == null) {
        break missingId;
      }

      id = R.id.layout_message_list_photo;
      RelativeLayout layoutMessageListPhoto = rootView.findViewById(id);
      if (layoutMessageListPhoto == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.textView_message_list_content;
      ExpandableTextView textViewMessageListContent = rootView.findViewById(id);
      if (textViewMessageListContent == null) {
        break missingId;
      }

      id = R.id.textView_message_list_red;
      TextView textViewMessageListRed = rootView.findViewById(id);
      if (textViewMessageListRed == null) {
        break missingId;
      }

      id = R.id.textView_message_list_time;
      TextView textViewMessageListTime = rootView.findViewById(id);
      if (textViewMessageListTime == null) {
        break missingId;
      }

      id = R.id.textView_message_list_type;
      TextView textViewMessageListType = rootView.findViewById(id);
      if (textViewMessageListType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an EasySwipeMenuLayout; a different root class
      // throws ClassCastException here after all nine lookups have succeeded.
      return new AdapterMessageListBinding((EasySwipeMenuLayout) rootView, content,
          imageViewMessageListPhoto, layoutMessageList, layoutMessageListPhoto, right,
          textViewMessageListContent, textViewMessageListRed, textViewMessageListTime,
          textViewMessageListType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the example above
    // would produce a message ending in id/layout_message_list_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

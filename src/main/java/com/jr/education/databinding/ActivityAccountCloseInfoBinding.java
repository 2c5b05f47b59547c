/*
 * Wraps the activity_account_close_info layout so callers reach its views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated root to bind directly. bind
 * resolves ten child views by id in a fixed order and throws on the first one it cannot find. The
 * constructor is reached only after every lookup succeeds, so each instance holds all ten views.
 * The instance keeps no other state; the views belong to the hierarchy under the root.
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
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

public final class ActivityAccountCloseInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; a root of any other class makes
   * bind throw ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMore0;

  @NonNull
  public final ImageView imageViewMore1;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout layoutAssociatedAccount;

  @NonNull
  public final RelativeLayout layoutBalanceAccount;

  @NonNull
  public final TextView learnTime;

  @NonNull
  public final TextView numAssociatedAccount;

  @NonNull
  public final TextView numBalanceAccount;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  /**
   * Private so that only bind, after every lookup has returned a view, can create an instance;
   * that check is what makes each NonNull mark hold.
   */
  private ActivityAccountCloseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMore0, @NonNull ImageView imageViewMore1,
      @NonNull CircleImageView imageViewPhoto, @NonNull RelativeLayout layoutAssociatedAccount,
      @NonNull RelativeLayout layoutBalanceAccount, @NonNull TextView learnTime,
      @NonNull TextView numAssociatedAccount, @NonNull TextView numBalanceAccount,
      @NonNull TextView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imageViewMore0 = imageViewMore0;
    this.imageViewMore1 = imageViewMore1;
    this.imageViewPhoto = imageViewPhoto;
    this.layoutAssociatedAccount = layoutAssociatedAccount;
    this.layoutBalanceAccount = layoutBalanceAccount;
    this.learnTime = learnTime;
    this.numAssociatedAccount = numAssociatedAccount;
    this.numBalanceAccount = numBalanceAccount;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCloseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is created without parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCloseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the returned View is the
    // layout root itself rather than the parent; a given parent still supplies layout parameters
    // for the root, and attachment then happens by hand below.
    View root = inflater.inflate(R.layout.activity_account_close_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCloseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each check breaks out of this labeled block at the first absent view, skipping the
    // constructor, so only that first missing id is reported even if later views are also absent.
    // A view found under the right id but of another class fails its cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.imageView_more0;
      ImageView imageViewMore0 = (ImageView) rootView.findViewById(id);
      if (imageViewMore0 == null) {
        break missingId;
      }

      id = R.id.imageView_more1;
      ImageView imageViewMore1 = (ImageView) rootView.findViewById(id);
      if (imageViewMore1 == null) {
        break missingId;
      }

      // For example, if imageView_photo is absent, the two earlier lookups succeed, id holds
      // R.id.imageView_photo at the break, and the exception message names that resource.
      id = R.id.imageView_photo;
      CircleImageView imageViewPhoto = (CircleImageView) rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.layout_associated_account;
      RelativeLayout layoutAssociatedAccount = (RelativeLayout) rootView.findViewById(id);
      if (layoutAssociatedAccount == null) {
        break missingId;
      }

      id = R.id.layout_balance_account;
      RelativeLayout layoutBalanceAccount = (RelativeLayout) rootView.findViewById(id);
      if (layoutBalanceAccount == null) {
        break missingId;
      }

      id = R.id.learn_time;
      TextView learnTime = (TextView) rootView.findViewById(id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.num_associated_account;
      TextView numAssociatedAccount = (TextView) rootView.findViewById(id);
      if (numAssociatedAccount == null) {
        break missingId;
      }

      id = R.id.num_balance_account;
      TextView numBalanceAccount = (TextView) rootView.findViewById(id);
      if (numBalanceAccount == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = (TextView) rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityAccountCloseInfoBinding((LinearLayout) rootView, imageViewMore0,
          imageViewMore1, imageViewPhoto, layoutAssociatedAccount, layoutBalanceAccount, learnTime,
          numAssociatedAccount, numBalanceAccount, userLevel, userName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

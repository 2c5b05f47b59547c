/*
 * Wraps the activity_get_coin layout, whose root is a LinearLayout, exposing twelve child views
 * found by id plus the root itself under a second field name. inflate builds the tree and passes
 * its root to bind; bind looks up each id in order and either builds the binding through the
 * private constructor or throws for the first absent view. The root is stored twice, as the
 * private rootView field and the public refreshLayout, so both name one object.
 */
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

public final class ActivityGetCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bug;

  @NonNull
  public final TextView bugCurriculum;

  @NonNull
  public final TextView buyGo;

  @NonNull
  public final ImageView imageViewGetCoin;

  @NonNull
  public final ImageView invitation;

  @NonNull
  public final TextView invitationCurriculum;

  @NonNull
  public final TextView invitationGo;

  @NonNull
  public final TextView invitationIntegral;

  /**
   * Same object as rootView, so getRoot and this field return one LinearLayout and a change made
   * through either is seen through the other.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textViewGetCoinContent;

  @NonNull
  public final TextView textViewGetCoinGo;

  @NonNull
  public final TextView textViewGetCoinName;

  /**
   * bind passes the root for both the first and the tenth argument, which is how rootView and
   * refreshLayout come to alias each other.
   */
  private ActivityGetCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView bug,
      @NonNull TextView bugCurriculum, @NonNull TextView buyGo,
      @NonNull ImageView imageViewGetCoin, @NonNull ImageView invitation,
      @NonNull TextView invitationCurriculum, @NonNull TextView invitationGo,
      @NonNull TextView invitationIntegral, @NonNull LinearLayout refreshLayout,
      @NonNull TextView textIntegral, @NonNull TextView textViewGetCoinContent,
      @NonNull TextView textViewGetCoinGo, @NonNull TextView textViewGetCoinName) {
    this.rootView = rootView;
    this.bug = bug;
    this.bugCurriculum = bugCurriculum;
    this.buyGo = buyGo;
    this.imageViewGetCoin = imageViewGetCoin;
    this.invitation = invitation;
    this.invitationCurriculum = invitationCurriculum;
    this.invitationGo = invitationGo;
    this.invitationIntegral = invitationIntegral;
    this.refreshLayout = refreshLayout;
    this.textIntegral = textIntegral;
    this.textViewGetCoinContent = textViewGetCoinContent;
    this.textViewGetCoinGo = textViewGetCoinGo;
    this.textViewGetCoinName = textViewGetCoinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive layout params from parent
   * while returning this layout's root; addView then attaches it, so attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block is left only by break, after id was set to the lookup that returned null; the
    // successful path returns from inside it.
    missingId: {
      id = R.id.bug;
      ImageView bug = rootView.findViewById(id);
      if (bug == null) {
        break missingId;
      }

      id = R.id.bug_curriculum;
      TextView bugCurriculum = rootView.findViewById(id);
      if (bugCurriculum == null) {
        break missingId;
      }

      id = R.id.buy_go;
      TextView buyGo = rootView.findViewById(id);
      if (buyGo == null) {
        break missingId;
      }

      id = R.id.imageView_get_coin;
      ImageView imageViewGetCoin = rootView.findViewById(id);
      if (imageViewGetCoin == null) {
        break missingId;
      }

      id = R.id.invitation;
      ImageView invitation = rootView.findViewById(id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.invitation_curriculum;
      TextView invitationCurriculum = rootView.findViewById(id);
      if (invitationCurriculum == null) {
        break missingId;
      }

      id = R.id.invitation_go;
      TextView invitationGo = rootView.findViewById(id);
      if (invitationGo == null) {
        break missingId;
      }

      id = R.id.invitation_integral;
      TextView invitationIntegral = rootView.findViewById(id);
      if (invitationIntegral == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.text_integral;
      TextView textIntegral = rootView.findViewById(id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.textView_get_coin_content;
      TextView textViewGetCoinContent = rootView.findViewById(id);
      if (textViewGetCoinContent == null) {
        break missingId;
      }

      id = R.id.textView_get_coin_go;
      TextView textViewGetCoinGo = rootView.findViewById(id);
      if (textViewGetCoinGo == null) {
        break missingId;
      }

      id = R.id.textView_get_coin_name;
      TextView textViewGetCoinName = rootView.findViewById(id);
      if (textViewGetCoinName == null) {
        break missingId;
      }

      return new ActivityGetCoinBinding(refreshLayout, bug, bugCurriculum, buyGo,
          imageViewGetCoin, invitation, invitationCurriculum, invitationGo, invitationIntegral,
          refreshLayout, textIntegral, textViewGetCoinContent, textViewGetCoinGo,
          textViewGetCoinName);
    }
    // If every view exists except textView_get_coin_go, id holds that id here and the message ends
    // in :id/textView_get_coin_go; textView_get_coin_name is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

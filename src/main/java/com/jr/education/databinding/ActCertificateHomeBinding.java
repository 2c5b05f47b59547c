/*
 * Binds the act_certificate_home layout, whose root is a CoordinatorLayout, to eight typed,
 * non-null fields: a Toolbar, a ViewPager, two MagicIndicator tab strips, a RecyclerView and
 * several layouts and text views. The inflate methods inflate without attaching, optionally add
 * the root to a parent, and then call bind. bind resolves every ID in order and either returns a
 * complete instance or throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActCertificateHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot under its concrete CoordinatorLayout type, narrowing the View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutCertificateEmpty;

  /**
   * Two separate indicators under different IDs; only the view references are held, and nothing
   * here connects them to the ViewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorMine;

  @NonNull
  public final RecyclerView recyclerviewMine;

  /**
   * Declared as RelativeLayout, so the view under this ID must be a RelativeLayout or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup returned
   * non-null.
   */
  private ActCertificateHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutCertificateEmpty, @NonNull MagicIndicator magicIndicator,
      @NonNull MagicIndicator magicIndicatorMine, @NonNull RecyclerView recyclerviewMine,
      @NonNull RelativeLayout tablayout, @NonNull Toolbar toolbar, @NonNull TextView tvScreen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutCertificateEmpty = layoutCertificateEmpty;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorMine = magicIndicatorMine;
    this.recyclerviewMine = recyclerviewMine;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvScreen = tvScreen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCertificateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCertificateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; a non-null parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.act_certificate_home, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCertificateHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A missing view breaks out of this block with id still holding that view's ID; for example,
    // if the ViewPager is absent, id equals R.id.viewPager when the throw runs.
    missingId: {
      id = R.id.layout_certificate_empty;
      LinearLayout layoutCertificateEmpty = rootView.findViewById(id);
      if (layoutCertificateEmpty == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicator_mine;
      MagicIndicator magicIndicatorMine = rootView.findViewById(id);
      if (magicIndicatorMine == null) {
        break missingId;
      }

      id = R.id.recyclerview_mine;
      RecyclerView recyclerviewMine = rootView.findViewById(id);
      if (recyclerviewMine == null) {
        break missingId;
      }

      id = R.id.tablayout;
      RelativeLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and runs only after all eight
      // lookups succeed.
      return new ActCertificateHomeBinding((CoordinatorLayout) rootView, layoutCertificateEmpty,
          magicIndicator, magicIndicatorMine, recyclerviewMine, tablayout, toolbar, tvScreen,
          viewPager);
    }
    // getResourceName expands the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

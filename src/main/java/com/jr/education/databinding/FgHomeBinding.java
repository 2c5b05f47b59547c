/*
 * Collects the six views of the fg_home layout, two ImageViews, a MagicIndicator, a TextView, a
 * ViewPager and a LinearLayout, under one LinearLayout root. inflate creates the tree and bind
 * resolves each view by ID in declaration order, throwing on the first absent one, so a returned
 * binding never holds a null field. The fields are public and final, so callers use the views
 * directly but cannot swap them for others.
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
import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewSearch;

  private FgHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull ImageView imgScan, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgScan = imgScan;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied, since there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Checks run from img_menu to view_search; if tv_search and viewPager are both missing, the
    // exception names tv_search because its check runs first.
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; every child has been found by this point, so the cast is
      // the last thing that can fail.
      return new FgHomeBinding((LinearLayout) rootView, imgMenu, imgScan, magicIndicator, tvSearch,
          viewPager, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

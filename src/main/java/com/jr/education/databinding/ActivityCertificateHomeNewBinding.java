/*
 * Holds typed references to seventeen views of the activity_certificate_home_new layout, whose
 * root is a SmartRefreshLayout. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up sixteen ids under the root in a fixed order and takes the refresh layout from the
 * root itself. Lookups stop at the first missing id, whose resource name goes into a
 * NullPointerException; otherwise every view passes to the private constructor in one call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityCertificateHomeNewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete SmartRefreshLayout type; it is the
   * same object as swipeRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the grey_view id.
   */
  @NonNull
  public final View greyView;

  @NonNull
  public final ImageView imageViewCertificateLevel;

  @NonNull
  public final ImageView imageViewIndustry;

  @NonNull
  public final ImageView imageViewIssueUnit;

  @NonNull
  public final LinearLayout layoutCertificateEmpty;

  @NonNull
  public final LinearLayout layoutCertificateLevel;

  @NonNull
  public final LinearLayout layoutIndustry;

  @NonNull
  public final LinearLayout layoutIssueUnit;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final RecyclerView recyclerviewCertificateHome;

  /**
   * Not looked up by id: bind fills it from the root view, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewCertificateLevel;

  @NonNull
  public final TextView textViewIndustry;

  @NonNull
  public final TextView textViewIssueUnit;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityCertificateHomeNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull View greyView,
      @NonNull ImageView imageViewCertificateLevel, @NonNull ImageView imageViewIndustry,
      @NonNull ImageView imageViewIssueUnit, @NonNull LinearLayout layoutCertificateEmpty,
      @NonNull LinearLayout layoutCertificateLevel, @NonNull LinearLayout layoutIndustry,
      @NonNull LinearLayout layoutIssueUnit, @NonNull LinearLayout layoutScreen,
      @NonNull RecyclerView recyclerviewCertificateHome,
      @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewCertificateLevel, @NonNull TextView textViewIndustry,
      @NonNull TextView textViewIssueUnit, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.greyView = greyView;
    this.imageViewCertificateLevel = imageViewCertificateLevel;
    this.imageViewIndustry = imageViewIndustry;
    this.imageViewIssueUnit = imageViewIssueUnit;
    this.layoutCertificateEmpty = layoutCertificateEmpty;
    this.layoutCertificateLevel = layoutCertificateLevel;
    this.layoutIndustry = layoutIndustry;
    this.layoutIssueUnit = layoutIssueUnit;
    this.layoutScreen = layoutScreen;
    this.recyclerviewCertificateHome = recyclerviewCertificateHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCertificateLevel = textViewCertificateLevel;
    this.textViewIndustry = textViewIndustry;
    this.textViewIssueUnit = textViewIssueUnit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the stored root; the narrowed return type lets callers use SmartRefreshLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCertificateHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. The root is attached
    // with addView afterwards, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_certificate_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so when a lookup returns null the break
    // exits with id naming that view. For example, if layout_screen is absent, the ten earlier
    // lookups succeed, the message names layout_screen, and the remaining ids are never checked.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the root's whole subtree, so each view may sit at any depth below
      // the root.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.grey_view;
      View greyView = rootView.findViewById(id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.imageView_certificate_level;
      ImageView imageViewCertificateLevel = rootView.findViewById(id);
      if (imageViewCertificateLevel == null) {
        break missingId;
      }

      id = R.id.imageView_industry;
      ImageView imageViewIndustry = rootView.findViewById(id);
      if (imageViewIndustry == null) {
        break missingId;
      }

      id = R.id.imageView_issue_unit;
      ImageView imageViewIssueUnit = rootView.findViewById(id);
      if (imageViewIssueUnit == null) {
        break missingId;
      }

      id = R.id.layout_certificate_empty;
      LinearLayout layoutCertificateEmpty = rootView.findViewById(id);
      if (layoutCertificateEmpty == null) {
        break missingId;
      }

      id = R.id.layout_certificate_level;
      LinearLayout layoutCertificateLevel = rootView.findViewById(id);
      if (layoutCertificateLevel == null) {
        break missingId;
      }

      id = R.id.layout_industry;
      LinearLayout layoutIndustry = rootView.findViewById(id);
      if (layoutIndustry == null) {
        break missingId;
      }

      id = R.id.layout_issue_unit;
      LinearLayout layoutIssueUnit = rootView.findViewById(id);
      if (layoutIssueUnit == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = rootView.findViewById(id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.recyclerview_certificate_home;
      RecyclerView recyclerviewCertificateHome = rootView.findViewById(id);
      if (recyclerviewCertificateHome == null) {
        break missingId;
      }

      // The root itself becomes the refresh layout. This cast runs after twelve lookups, so a root
      // of another type throws ClassCastException only once those views have been found.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textView_certificate_level;
      TextView textViewCertificateLevel = rootView.findViewById(id);
      if (textViewCertificateLevel == null) {
        break missingId;
      }

      id = R.id.textView_industry;
      TextView textViewIndustry = rootView.findViewById(id);
      if (textViewIndustry == null) {
        break missingId;
      }

      id = R.id.textView_issue_unit;
      TextView textViewIssueUnit = rootView.findViewById(id);
      if (textViewIssueUnit == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and rootView and swipeRefreshLayout
      // receive the same object.
      return new ActivityCertificateHomeNewBinding((SmartRefreshLayout) rootView, appBar, banner,
          greyView, imageViewCertificateLevel, imageViewIndustry, imageViewIssueUnit,
          layoutCertificateEmpty, layoutCertificateLevel, layoutIndustry, layoutIssueUnit,
          layoutScreen, recyclerviewCertificateHome, swipeRefreshLayout, textViewCertificateLevel,
          textViewIndustry, textViewIssueUnit, toolbarLayout);
    }
    // getResourceName converts the int id saved before the failing lookup into its
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

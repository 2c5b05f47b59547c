/*
 * Binds the fg_study layout, whose root is a LinearLayout, to typed fields for a MagicIndicator
 * and a ViewPager. inflate builds the tree and then calls bind, which looks up both views by ID
 * and throws, naming the first one that is absent. The fields are final and are set once by the
 * private constructor.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgStudyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager1;

  private FgStudyBinding(LinearLayout rootView, MagicIndicator magicIndicator,
      ViewPager viewPager1) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager1 = viewPager1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FgStudyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgStudyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FgStudyBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another class
      // fails here with a ClassCastException.
      return new FgStudyBinding((LinearLayout) rootView, magicIndicator, viewPager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

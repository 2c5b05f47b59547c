/*
 * Binds the free-class row layout: a ConstraintLayout root with one ImageView, one LinearLayout
 * and seven TextViews. Each inflate overload creates the view and passes it to bind, which finds
 * the nine children in a fixed order and either returns a fully populated binding or throws. The
 * binding keeps direct references, so callers reach each child without searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * All fields are final and set once in the private constructor. A held binding therefore keeps
 * pointing at the same views for its whole life.
 */
public final class AdapterFreeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutPriceNew;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbols;

  @NonNull
  public final TextView tvVipFree;

  private AdapterFreeClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutPriceNew, @NonNull TextView tvChapter, @NonNull TextView tvFree,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvPrice,
      @NonNull TextView tvSymbols, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutPriceNew = layoutPriceNew;
    this.tvChapter = tvChapter;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvSymbols = tvSymbols;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. The row is attached to the parent only
    // when attachToParent is true, through addView.
    View root = inflater.inflate(R.layout.adapter_free_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before each lookup, id is set to that lookup's resource id. If the first three views exist
    // but tv_free does not, the break leaves id equal to R.id.tv_free, and the error names that
    // view rather than any later missing one.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_price_new;
      LinearLayout layoutPriceNew = rootView.findViewById(id);
      if (layoutPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbols;
      TextView tvSymbols = rootView.findViewById(id);
      if (tvSymbols == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = rootView.findViewById(id);
      if (tvVipFree == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new AdapterFreeClassBinding((ConstraintLayout) rootView, imgBg, layoutPriceNew,
          tvChapter, tvFree, tvName, tvPerson, tvPrice, tvSymbols, tvVipFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing an exception, not by returning null. Callers
    // therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

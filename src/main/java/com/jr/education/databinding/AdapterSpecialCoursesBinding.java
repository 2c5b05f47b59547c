/*
 * Wraps one inflated adapter_special_courses layout and keeps direct references to its eleven
 * named child views, so list code can set images, prices and the nested RecyclerView without
 * repeated lookups. Both inflate overloads lead into bind. Bind looks up every child by ID once
 * and hands the views to the private constructor. A binding therefore exists only when all eleven
 * views were found. Callers either inflate a new row or bind a view they already hold, then read
 * the public fields and use getRoot as the row's view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AdapterSpecialCoursesBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is the same View that was passed to bind, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCertificate;

  @NonNull
  public final LinearLayout layoutPriceNew;

  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSymbols;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterSpecialCoursesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCertificate, @NonNull LinearLayout layoutPriceNew,
      @NonNull RecyclerView recyclerClass, @NonNull TextView tvBuy, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvSymbols) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCertificate = imgCertificate;
    this.layoutPriceNew = layoutPriceNew;
    this.recyclerClass = recyclerClass;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvSymbols = tvSymbols;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so inflate returns the layout's own
    // root rather than the parent. A given parent still supplies the root's LayoutParams, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_special_courses, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialCoursesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in the listed order, so if several IDs are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_certificate;
      ImageView imgCertificate = rootView.findViewById(id);
      if (imgCertificate == null) {
        break missingId;
      }

      id = R.id.layout_price_new;
      LinearLayout layoutPriceNew = rootView.findViewById(id);
      if (layoutPriceNew == null) {
        break missingId;
      }

      id = R.id.recycler_class;
      RecyclerView recyclerClass = rootView.findViewById(id);
      if (recyclerClass == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_price_new;
      TextView tvPriceNew = rootView.findViewById(id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_symbols;
      TextView tvSymbols = rootView.findViewById(id);
      if (tvSymbols == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other View type fails here with a
      // ClassCastException, after all the lookups have succeeded.
      return new AdapterSpecialCoursesBinding((RelativeLayout) rootView, imgBg, imgCertificate,
          layoutPriceNew, recyclerClass, tvBuy, tvCount, tvName, tvPerson, tvPriceNew, tvPriceOld,
          tvSymbols);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

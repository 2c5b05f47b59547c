/*
 * Wraps the inflated settings layout, whose root is a LinearLayout, and exposes eight of its child
 * views as final fields so callers need no lookups of their own. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every child by id, stops at the first one
 * absent, and calls the private constructor only when all were found, so any instance that exists
 * has every field non-null. getRoot returns the same root object that bind received.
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

/**
 * 设置
 */
@SuppressWarnings("Common")
public final class ActivitySetBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; a root of another type fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSet34GIsopen;

  @NonNull
  public final RelativeLayout layoutSetAboutUs;

  @NonNull
  public final RelativeLayout layoutSetAccountSafe;

  @NonNull
  public final RelativeLayout layoutSetQuestion;

  @NonNull
  public final RelativeLayout layoutSetSecret;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSet34GIsopen, @NonNull RelativeLayout layoutSetAboutUs,
      @NonNull RelativeLayout layoutSetAccountSafe, @NonNull RelativeLayout layoutSetQuestion,
      @NonNull RelativeLayout layoutSetSecret, @NonNull RelativeLayout rlClearCache,
      @NonNull TextView tvCache, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.imageViewSet34GIsopen = imageViewSet34GIsopen;
    this.layoutSetAboutUs = layoutSetAboutUs;
    this.layoutSetAccountSafe = layoutSetAccountSafe;
    this.layoutSetQuestion = layoutSetQuestion;
    this.layoutSetSecret = layoutSetSecret;
    this.rlClearCache = rlClearCache;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the root's
    // layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and id keeps the last one tried, so if several views are absent
    // the error names only the first in this sequence.
    missingId: {
      id = R.id.imageView_set_34G_isopen;
      ImageView imageViewSet34GIsopen = rootView.findViewById(id);
      if (imageViewSet34GIsopen == null) {
        break missingId;
      }

      id = R.id.layout_set_about_us;
      RelativeLayout layoutSetAboutUs = rootView.findViewById(id);
      if (layoutSetAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_set_account_safe;
      RelativeLayout layoutSetAccountSafe = rootView.findViewById(id);
      if (layoutSetAccountSafe == null) {
        break missingId;
      }

      id = R.id.layout_set_question;
      RelativeLayout layoutSetQuestion = rootView.findViewById(id);
      if (layoutSetQuestion == null) {
        break missingId;
      }

      id = R.id.layout_set_secret;
      RelativeLayout layoutSetSecret = rootView.findViewById(id);
      if (layoutSetSecret == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivitySetBinding((LinearLayout) rootView, imageViewSet34GIsopen,
          layoutSetAboutUs, layoutSetAccountSafe, layoutSetQuestion, layoutSetSecret, rlClearCache,
          tvCache, tvLogout);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example the name
    // of R.id.tv_cache when that lookup fails, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds StartActivity's img_start ImageView into its imgStart field, in ButterKnife's generated
 * style, and clears that field again on unbind.
 */
package com.jr.education.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jr.education.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Uses the window's decor view as the root in which img_start is searched.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStart = null;
  }
}

/*
 * Builds a dialog around a caller-supplied view, with no title bar and a transparent window
 * background, centred and sized to a fraction of the screen width. The two flags decide whether
 * back and outside taps cancel it.
 */
package com.jr.education.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 居中弹框: shows content in the middle, 80% of the screen wide.
 */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context, View content, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context);
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // Width is 80% of the display width in pixels, truncated to an int: a 1080-pixel-wide
            // screen gives 864. Height follows the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

/*
 * Reuses the centred dialog's setup, then moves the window to the bottom edge at full screen width
 * with wrapped height.
 */
package com.jr.education.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹框: a CenterDialog shown at the bottom of the screen, full width.
 */
public class BottomSelectDialog extends CenterDialog {

    public BottomSelectDialog(Context context, View content, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context, content, cancelable, cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // Zeroed padding lets the content span the window edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            // Replaces the 80% width that CenterDialog's constructor has already set.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

/*
 * Measures the screen height available below the status bar.
 */
package com.gy.library.util.statusbar;

import android.app.Activity;
import android.util.DisplayMetrics;

public class StatusBarUtil {

    /**
     * Screen height minus the status bar.
     */
    public static int getContentHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: a height of 2340 px with a 66 px status bar gives 2274.
        return metrics.heightPixels - getStatusBarHeight(activity);
    }

    private static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the dimension is absent, and the height then counts as 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}

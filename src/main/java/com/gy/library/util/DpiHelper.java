package com.gy.library.util;

import android.content.res.Resources;

/**
 * dp to px without a Context, by the system display metrics.
 */
public class DpiHelper {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

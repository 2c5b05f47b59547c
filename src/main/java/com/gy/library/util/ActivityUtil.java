/*
 * Small Context helpers for converting dp to pixels and checking for a connected network.
 */
package com.gy.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@SuppressWarnings("deprecation")
public class ActivityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive sizes: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}

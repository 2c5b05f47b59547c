// Stand-in for Aliyun's player demo module aliyunplayerbase (never published): a byte count as B, KB, MB or GB text.
package com.aliyun.player.aliyunplayerbase.util;

import java.util.Locale;

public class Formatter {

    public static String getFileSizeDescription(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}

// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): the display name of a quality code.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

/**
 * The context and mts arguments are ignored here, and the names are fixed Chinese strings in the
 * code rather than text read from app resources. Any other code comes back as its own name, and
 * null gives a null name.
 */
public class QualityItem {

    private final String mName;

    private QualityItem(String name) {
        mName = name;
    }

    public static QualityItem getItem(Context context, String quality, boolean mts) {
        String name;
        switch (quality == null ? "" : quality) {
            case "FD":
                name = "流畅";
                break;
            case "LD":
                name = "标清";
                break;
            case "SD":
                name = "高清";
                break;
            case "HD":
                name = "超清";
                break;
            case "OD":
                name = "原画";
                break;
            case "AUTO":
                name = "自动";
                break;
            default:
                name = quality;
                break;
        }
        return new QualityItem(name);
    }

    public String getName() {
        return mName;
    }
}

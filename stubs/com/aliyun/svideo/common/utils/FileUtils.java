// Stand-in for Aliyun's demo module svideo common (never published): the app's own files folder, with a trailing separator.
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}

// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): free space on external storage.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    /** Free space on external storage, in KB. */
    public static long getAvailableExternalMemorySize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes() / 1024;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

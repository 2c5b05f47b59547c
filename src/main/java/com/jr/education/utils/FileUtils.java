/*
 * Returns the app-specific external files directory path, and saves a bitmap as a full-quality
 * JPEG named by the current millisecond.
 */
package com.jr.education.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 应用外部存储目录
     */
    public static String getDir(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 保存图片到目录（以分隔符结尾），返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        // dir is concatenated as-is, so it must end with a separator; two saves within the same
        // millisecond share one name.
        File file = new File(dir + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Bitmap compress failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write removes the partial file and returns null instead of a path.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}

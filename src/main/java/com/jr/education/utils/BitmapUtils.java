/*
 * Bitmap helpers: one renders a laid-out view into a new bitmap, the other downsamples an image
 * file and re-encodes it as JPEG in the temp directory, returning the original path whenever
 * decoding or writing fails.
 */
package com.jr.education.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * View截图
     */
    public static Bitmap getBitmapFromView(View view) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 压缩图片（长边不超过1280，JPEG质量80），返回压缩后文件路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the long side fits, using integer division: a 5000x3000
        // image gives 5000, then 2500, then 1250, so sampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // java.io.tmpdir 在Android上是应用的缓存目录
        String name = new File(path).getName();
        if (name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        // The output name comes only from the source base name, so the same base name always maps
        // to the same output file.
        File file = new File(System.getProperty("java.io.tmpdir"), "compress_" + name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return file.getAbsolutePath();
    }
}

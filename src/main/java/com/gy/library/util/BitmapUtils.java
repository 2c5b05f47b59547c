/*
 * Encodes a Bitmap to bytes under a 32 KB cap, trying lossless PNG first and falling back to JPEG
 * at lower qualities.
 */
package com.gy.library.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes for WeChat thumbnails, which must stay under 32 KB.
 */
public class BitmapUtils {

    private static final int MAX_THUMB_SIZE = 32 * 1024;

    /**
     * PNG when it fits, else JPEG at falling quality.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG ignores the quality argument because it is lossless, so only the resulting size
        // decides whether JPEG is needed.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        if (result.length > MAX_THUMB_SIZE) {
            result = compressJpeg(bmp);
        }
        // Recycling comes only after all encoding, since compress cannot run on a recycled bitmap;
        // the caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * JPEG at falling quality until it fits.
     */
    public static byte[] bmpToJpegByteArray(Bitmap bmp, boolean needRecycle) {
        byte[] result = compressJpeg(bmp);
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    private static byte[] compressJpeg(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Tries qualities 100, 90, ... down to 10, at most ten encodings. At 10 the loop stops
        // even if the bytes are still over 32 KB, so the result can exceed the cap.
        while (output.size() > MAX_THUMB_SIZE && quality > 10) {
            quality -= 10;
            // reset discards the previous attempt so that only the last encoding is returned.
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }
}

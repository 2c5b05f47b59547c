/*
 * Glide transformation that first center-crops to the target size, then paints the crop through a
 * bitmap shader into a rounded-rect path. It rounds either all four corners or only the top two.
 * equals, hashCode and the disk cache key all include the radius and corner type, so Glide caches
 * differently configured instances separately.
 */
package com.jr.education.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 居中裁剪后圆角，可指定圆角位置
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private static final String ID = "com.jr.education.utils.GlideRoundedCornersTransform";
    /**
     * Corner radius in pixels of the cropped bitmap.
     */
    private final float mRadius;
    private final CornerType mCornerType;

    public enum CornerType {
        ALL,
        TOP_LEFT_TOP_RIGHT
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.mRadius = radius;
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Glide's pool.get returns a cleared bitmap, so pixels outside the rounded path stay
        // transparent; setHasAlpha makes sure they are treated as transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = mRadius;
        float[] radii;
        // Radii come as x,y pairs clockwise from top-left, so the first four values round top-left
        // and top-right and the zeros keep the bottom corners square.
        if (mCornerType == CornerType.TOP_LEFT_TOP_RIGHT) {
            radii = new float[]{r, r, r, r, 0, 0, 0, 0};
        } else {
            radii = new float[]{r, r, r, r, r, r, r, r};
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}

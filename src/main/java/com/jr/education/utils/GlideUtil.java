/*
 * Static helpers that load images into an ImageView with Glide. Most of them show the same
 * placeholder while loading and the same error drawable on failure. The loadOval overloads chain:
 * shorter forms fill in a 4 dp radius and rounding on all corners, then the longest form builds
 * the rounded-corner transform. The String variants return without starting a request when the
 * string is null or empty, so the view keeps whatever it already showed.
 */
package com.jr.education.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jr.education.R;

public class GlideUtil {
    /**
     * Loads a drawable resource id with default options, so no placeholder or error image is set.
     */
    public static void loadRes(Context context, ImageView imageView, int res) {
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context).load(res).apply(requestOptions).into(imageView);
    }

    /**
     * Uses the same placeholder and error images as loadUrl, but caches both the source and the
     * transformed result on disk. It decodes at the image's full pixel size rather than the view's
     * size, so large images cost more memory.
     */
    public static void loadBigUrl(Context context, ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_error_big);
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//图片大小
                .apply(requestOptions).into(imageView);
    }

    public static void loadUrl(Context context, ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_error_big);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Crops the loaded image to a circle within the view's bounds.
     */
    public static void loadUrlCircle(Context context, ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_error_big)
                .circleCrop();
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Defaults the corner radius to 4 dp.
     */
    public static void loadOval(Context context, ImageView imageView, int image) {
        loadOval(context, imageView, image, 4);
    }

    public static void loadOval(Context context, ImageView imageView, int image, int radius) {
        loadOval(context, imageView, image, radius, GlideRoundedCornersTransform.CornerType.ALL);
    }

    /**
     * The radius is given in dp and converted to pixels for the current display before the
     * transform is built. With optionalTransform, resource types the transform cannot handle are
     * loaded unrounded instead of failing.
     */
    public static void loadOval(Context context, ImageView imageView, int image, int radius, GlideRoundedCornersTransform.CornerType cornerType) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_error_big)
                .optionalTransform(new GlideRoundedCornersTransform(DeviceInfoUtil.dipToPx(context, radius), cornerType));
        Glide.with(context).load(image).apply(requestOptions).into(imageView);
    }

    public static void loadOval(Context context, ImageView imageView, String image) {
        loadOval(context, imageView, image, 4);
    }

    /**
     * Null or empty strings return early, leaving the current image. The five-argument overload
     * repeats this check for callers that reach it directly.
     */
    public static void loadOval(Context context, ImageView imageView, String image, int radius) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        loadOval(context, imageView, image, radius, GlideRoundedCornersTransform.CornerType.ALL);
    }

    public static void loadOval(Context context, ImageView imageView, String image, int radius, GlideRoundedCornersTransform.CornerType cornerType) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_error_big)
                .optionalTransform(new GlideRoundedCornersTransform(DeviceInfoUtil.dipToPx(context, radius), cornerType));
        Glide.with(context).load(image).apply(requestOptions).into(imageView);
    }
}

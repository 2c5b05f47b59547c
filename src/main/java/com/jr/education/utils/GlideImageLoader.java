/*
 * Banner image loader that draws each banner item through GlideUtil's oval loading, using views
 * inflated from view_banner.
 */
package com.jr.education.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jr.education.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any path object is turned into a string, so a null path is passed on as "null".
        GlideUtil.loadOval(context, imageView, String.valueOf(path));
    }

    @Override
    public ImageView createImageView(Context context) {
        super.createImageView(context);
        // The view from super is discarded, and the root of view_banner must be an ImageView or
        // this cast fails.
        return (ImageView) View.inflate(context, R.layout.view_banner, null);
    }
}

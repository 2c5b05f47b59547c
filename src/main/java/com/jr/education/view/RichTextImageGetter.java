/*
 * Gives Html.fromHtml an empty LevelListDrawable for each image and starts a Glide bitmap load
 * that fills it in later. When the bitmap arrives it becomes level 1, the bounds take the bitmap's
 * pixel size, and the TextView's text is set again so it lays out with the real image.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本图片：先占位，图片加载完成后重新设置文字
 */
public class RichTextImageGetter implements Html.ImageGetter {

    private Context mContext;
    private TextView mTextView;

    public RichTextImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView measure and draw anew, since the
                // drawable changed after the spans were built.
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}

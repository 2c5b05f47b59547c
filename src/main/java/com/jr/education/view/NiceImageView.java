/*
 * Draws the image through a rounded-rectangle clip that covers the whole view, with the corner
 * radius fixed at 8dp.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片: draws the image clipped to a rectangle with 8dp corners.
 */
public class NiceImageView extends ImageView {

    private Path mPath = new Path();
    private RectF mRectF = new RectF();
    private float mRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted to pixels once; example: at density 3 it is 24px.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRectF.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        // The clip between save and restore limits only what super.onDraw paints, and the path is
        // rebuilt each draw so it follows size changes.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Draws a line chart as a custom Android view: horizontal grid lines with Y labels, X tick marks
 * with labels, and one data series drawn as a polyline with a gradient fill beneath it. Callers
 * pass the X labels through setupCoordinator and the data through addWave, which rescales the Y
 * axis and requests a redraw. onDraw runs drawCoordinate first because it computes mGridHeight and
 * mGridWidth, which drawWrap then uses for point positions. drawCoordinate reads
 * mCoordinateXValues once Y values exist, so setupCoordinator must be called before the first draw
 * after addWave. A one-second animator widens a clip rectangle from left to right so the series
 * appears to draw itself in.
 */
package com.jr.education.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jr.education.R;
import com.jr.education.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class TableView extends View {

    private String mXUnit;
    private String mYUnit;

    /**
     * Y轴值
     */
    private float[] mCoordinateYValues;
    /**
     * X轴值
     */
    private String[] mCoordinateXValues;

    /**
     * Y轴坐标的个数
     */
    private int mCoordinateYCount = 6;

    /**
     * Y轴左边文字占的宽度
     */
    private int mLeftTextWidth;
    /**
     * X轴下边文字占的高度
     */
    private int mBottomTextHeight;

    /**
     * 顶部单位高度
     */
    private int mTopUnitHeight;

    /**
     * 网格高度
     */
    private int mGridHeight;

    /**
     * 网格宽度
     */
    private int mGridWidth;

    /**
     * 最大值
     */
    private float mGlobalMaxValue;

    /**
     * mCoordinatorPaint's dash, color and stroke width are reset for every line in drawCoordinate,
     * so its initial color is always overwritten.
     */
    private Paint mCoordinatorPaint;
    private Paint mTextPaint;
    private Paint mWrapPaint;
    private Paint mCirclePaint;

    /**
     * Holds at most one entry, because addWave clears the list before adding.
     */
    private List<WaveConfigData> mWaves;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Posting defers the reveal animation until after construction returns, rather than
        // starting it inside the constructor.
        post(new Runnable() {
            @Override
            public void run() {
                showAnimator();
            }
        });
    }

    private void init() {
        mWaves = new ArrayList<>();

        mLeftTextWidth = mBottomTextHeight = dp2px(40);

        mTopUnitHeight = dp2px(30);


        mCoordinatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mCoordinatorPaint.setColor(0xFFCCCCCC);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_mine_coupon_C4C6CD));
        mTextPaint.setTextSize(sp2px(10));

        mWrapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // A 30px corner radius rounds each joint of the polyline, so the data curve looks smooth
        // instead of jagged.
        mWrapPaint.setPathEffect(new CornerPathEffect(30));

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    /**
     * The number of X labels sets the column count; an empty array makes the integer division for
     * mGridWidth throw ArithmeticException.
     */
    public void setupCoordinator(String xUnit, String yUnit, String... xCoordinate) {
        mXUnit = xUnit;
        mYUnit = yUnit;
        mCoordinateXValues = xCoordinate;
    }

    /**
     * The new wave always replaces the old one, but the Y scale only grows. Example: a max of 83
     * gives mGlobalMaxValue 103 and a step of 103/5 = 20.6, which rounds up to 25, so the labels
     * are 0, 25, 50, 75, 100, 125.
     */
    public void addWave(int color, boolean isCoverRegion, List<Integer> yValues) {
        mWaves.clear();
        mWaves.add(new WaveConfigData(color, isCoverRegion, yValues));

        float max = 0;
        for (Integer value : yValues) {
            max = Math.max(max, value);
        }

        // 如果新的最大值比以前的小，则不改变值
        if (max < mGlobalMaxValue) {
            // On this path the new wave is stored but no invalidate is requested.
            return;
        }
        // 设置一个稍大于最大值
        mGlobalMaxValue = max + 20;

        // 重新绘制Y的坐标值
        float dif = mGlobalMaxValue / (mCoordinateYCount - 1);
        // 一个圆整的数字
        if (dif % 5 != 0) {
            // Raises the step to the next multiple of 5 so the axis labels are round numbers.
            dif = dif + 5 - dif % 5;
        }
        mCoordinateYValues = new float[mCoordinateYCount];
        for (int i = 0; i < mCoordinateYCount; i++) {
            mCoordinateYValues[i] = dif * i;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCoordinate(canvas);
        drawWrap(canvas);
    }

    /**
     * Starts at 1 so that any draw before the animation begins shows the full chart.
     */
    private float mAnimProgress = 1;
    public void showAnimator() {
        // Each frame sets a progress value from 0 to 1 and redraws, which drives the clip width in
        // drawWrap.
        ValueAnimator animator = ValueAnimator.ofFloat(0,1).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 绘制坐标
     *
     * @param canvas
     */
    private void drawCoordinate(Canvas canvas) {
        Point start = new Point();
        Point end = new Point();

        // 先获取y轴的数据，几个y就是几条线
        float[] yValues = mCoordinateYValues;
        if (yValues == null) {
            return;
        }

        int count = yValues.length;

        // Y
        mGridHeight = (getHeight() - getPaddingTop() - getPaddingBottom() - mBottomTextHeight - mTopUnitHeight) / (count - 1);

        for (int i = 0; i < count; i++) {
            start.x = getPaddingLeft() + mLeftTextWidth;
            start.y = getHeight() - getPaddingBottom() - mBottomTextHeight - mGridHeight * i;

            end.x = getRight() - getPaddingRight();
            end.y = start.y;

            // The bottom line is a solid axis; the lines above it are dashed in 20px on/off
            // segments.
            if (i == 0) {
                mCoordinatorPaint.setColor(Color.parseColor("#EDEEF5"));
                mCoordinatorPaint.setStrokeWidth(DeviceInfoUtil.dipToPx(getContext(), 1));
                mCoordinatorPaint.setPathEffect(null);
            } else {
                mCoordinatorPaint.setPathEffect(new DashPathEffect(new float[]{20,20}, 0));
                mCoordinatorPaint.setColor(Color.parseColor("#F2F3F8"));
                mCoordinatorPaint.setStrokeWidth(DeviceInfoUtil.dipToPx(getContext(), 1));
            }
            canvas.drawLine(start.x, start.y, end.x, end.y, mCoordinatorPaint);

            // The bottom line gets no label; other values are truncated to int and suffixed with
            // "m".
            if (i != 0) {
                // 绘制文字
                String valueStr = (int) (mCoordinateYValues[i]) + "m";

                Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
                // An offset taken from the font's bottom and full height shifts the text down so
                // the label sits roughly centred on its grid line.
                float baseline = (fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2) / 2;
                float x = start.y + baseline;

                // Right-aligns the label against the edge of the left text band.
                canvas.drawText(valueStr, getPaddingLeft() + mLeftTextWidth - mTextPaint.measureText(valueStr), x, mTextPaint);
            }
        }

        int length = mCoordinateXValues.length;
        // X
        mGridWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mLeftTextWidth) / length;

        mCoordinatorPaint.setPathEffect(null);
        mCoordinatorPaint.setColor(Color.parseColor("#EDEEF5"));
        mCoordinatorPaint.setStrokeWidth(DeviceInfoUtil.dipToPx(getContext(), 2));
        for (int i = 0; i < length; i++) {
            // Points sit at column centres (plus 1dp); mLeftTextWidth is added when drawing.
            start.x = (int) (mGridWidth * i + mGridWidth / 2 + DeviceInfoUtil.dipToPx(getContext(),1));
            start.y = mTopUnitHeight;

            end.x = start.x;
            end.y = getHeight() - mBottomTextHeight;

            // Draws a short tick, 10px tall, rising from end.y.
            canvas.drawLine(start.x + mLeftTextWidth, end.y - 10, end.x + mLeftTextWidth, end.y, mCoordinatorPaint);

            // 绘制文字
            String str = mCoordinateXValues[i];

            Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
            float baseline = (fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2) / 2;
            // Centres the label vertically in the bottom text band.
            float x = getHeight() - getPaddingBottom() - mBottomTextHeight / 2 + baseline;

            canvas.drawText(str, start.x - mTextPaint.measureText(str) / 2 + mLeftTextWidth, x, mTextPaint);
        }
    }

    /**
     * 绘制包裹曲线
     *
     * @param canvas
     */
    private void drawWrap(Canvas canvas) {
        // The right edge scales with mAnimProgress; at 0.5 with a right edge of 1080 the clip
        // stops at 540. The clip is never restored, which holds here only because this is the last
        // drawing step.
        canvas.clipRect(new RectF(mLeftTextWidth + mGridWidth / 2, getPaddingTop() + mTopUnitHeight, (getRight() - getPaddingRight() )* mAnimProgress, getHeight() - getPaddingBottom() - mBottomTextHeight));
        final int yCount = mCoordinateYCount - 1;

        // maxYValue is the pixel height from the bottom line to the top line. A value v is plotted
        // maxYValue*v/maxValue above the baseline; with a top label of 125 and 390px, v=50 lands
        // 156px up.
        float maxYValue = yCount * mGridHeight;
        for (WaveConfigData wave : mWaves) {

            Path wrapPath = new Path();
            Path wrapPath1 = new Path();

            // Scaling uses the top label rather than mGlobalMaxValue, so the largest label reaches
            // the top grid line.
            float maxValue = mCoordinateYValues[mCoordinateYCount-1];

            wrapPath.moveTo(mLeftTextWidth + mGridWidth / 2,getHeight() - getPaddingBottom() - mBottomTextHeight -
                    (float) wave.values.get(0).intValue() / maxValue * maxYValue);
            // wrapPath1 begins at the bottom-left corner, follows the data, then drops to the
            // bottom under the last point, outlining the area that the gradient fills.
            wrapPath1.moveTo(0, getHeight());
            wrapPath1.lineTo(mLeftTextWidth + mGridWidth / 2,getHeight() - getPaddingBottom() - mBottomTextHeight -
                    (float) wave.values.get(0).intValue() / maxValue * maxYValue);


            for (int i = 1; i < wave.values.size(); i++) {
                wrapPath.lineTo(mLeftTextWidth + mGridWidth * i + mGridWidth / 2, getHeight() - getPaddingBottom() - mBottomTextHeight - (float) wave.values.get(i).intValue() / maxValue * maxYValue);
                wrapPath1.lineTo(mLeftTextWidth + mGridWidth * i + mGridWidth / 2, getHeight() - getPaddingBottom() - mBottomTextHeight - (float) wave.values.get(i).intValue() / maxValue * maxYValue);
                if (i == (wave.values.size() - 1)) {
                    wrapPath1.lineTo(mLeftTextWidth + mGridWidth * i + mGridWidth / 2, getHeight());
                }
            }
            // When the region is covered, wrapPath is closed down to the bottom-right so it fills;
            // otherwise it is stroked 3dp wide.
            if (wave.isCoverRegion) {
                mWrapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                wrapPath.lineTo(getRight() - getPaddingRight(), getHeight());
                wrapPath.close();
            } else {
                mWrapPaint.setStyle(Paint.Style.STROKE);
                mWrapPaint.setStrokeWidth(dp2px(3));
            }
            // The shader is cleared so the line uses the wave's solid color; the second pass fills
            // beneath it with a vertical gradient from a fixed color to transparent.
            mWrapPaint.setShader(null);
            mWrapPaint.setColor(wave.color);
            canvas.drawPath(wrapPath, mWrapPaint);
            LinearGradient gradient = new LinearGradient(0,0,0,getHeight(),new int[]{Color.parseColor("#2ABD9C"),0x00000000}, null, Shader.TileMode.REPEAT);
            mWrapPaint.setShader(gradient);
            mWrapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(wrapPath1, mWrapPaint);
        }
    }

    /**
     * 绘制的线
     */
    public static class WaveConfigData {
        int color;
        boolean isCoverRegion;
        List<Integer> values;

        public WaveConfigData(int color, boolean isCoverRegion, List<Integer> values) {
            this.color = color;
            this.isCoverRegion = isCoverRegion;
            this.values = values;
        }
    }

    /**
     * Truncates to int, so fractional pixel values are dropped.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
}

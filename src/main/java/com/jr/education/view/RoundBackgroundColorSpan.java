/*
 * Replacement span that draws its text on a rounded, colored background with its own text color.
 * For text width w it reserves w + 30dp but draws a background of w + 20dp, with the text starting
 * 10dp in, leaving 10dp of padding on each side and a 10dp gap before the next text.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.jr.education.utils.DeviceInfoUtil;

/**
 * 自定义样式
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private Context context;

    public RoundBackgroundColorSpan(Context context, int bgColor, int textColor) {
        this.context = context;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The font metrics are not changed, so the span keeps the line's normal height.
        return (int) (paint.measureText(text, start, end) + DeviceInfoUtil.dipToPx(context, 30));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its color is saved here and restored
        // at the end.
        int color = paint.getColor();
        paint.setColor(bgColor);
        RectF rect = new RectF(x, top, (int) paint.measureText(text, start, end) + DeviceInfoUtil.dipToPx(context, 20) + x, bottom);
        // The corner radius of 15 is in raw pixels, not dp, so it looks smaller on denser screens.
        canvas.drawRoundRect(rect, 15, 15, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + DeviceInfoUtil.dipToPx(context, 10), y, paint);
        paint.setColor(color);
    }
}

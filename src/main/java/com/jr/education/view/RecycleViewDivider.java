/*
 * Reserves a strip after each list item, below it in vertical lists or to its right in horizontal
 * ones, and paints that strip in onDraw. hasDivider decides for both methods, so offsets and
 * drawing match. The last adapter item gets no strip unless showLast was set through the second
 * constructor.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线. Orientation is the list's (LinearLayoutManager.VERTICAL draws below each item,
 * HORIZONTAL to its right); the thickness is in dp.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mOrientation;
    private int mDividerHeight;
    /**
     * 最后一项下面是否也画分割线
     */
    private boolean mShowLast;

    public RecycleViewDivider(Context context, int orientation, float dividerHeight, int dividerColor) {
        mOrientation = orientation;
        float px = dividerHeight * context.getResources().getDisplayMetrics().density;
        // dp are converted and rounded with a floor of 1px; example: 0.5dp at density 1.5 is 0.75,
        // rounded to 1.
        mDividerHeight = Math.max(1, Math.round(px));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 1px 细线, drawn under the last item as well when showLast is true.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerColor, boolean showLast) {
        // Passing 0dp still meets the 1px floor, and the thickness is then set to 1px outright.
        this(context, orientation, 0, dividerColor);
        mDividerHeight = 1;
        mShowLast = showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Adding the translation keeps the strip attached to an item while it animates.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, child.getTop(), left + mDividerHeight, child.getBottom(), mPaint);
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft(), top, child.getRight(), top + mDividerHeight, mPaint);
            }
        }
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item except the one at state.getItemCount() - 1 qualifies, and all do when
        // mShowLast is set.
        return mShowLast || position < state.getItemCount() - 1;
    }
}

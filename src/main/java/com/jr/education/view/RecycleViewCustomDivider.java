/*
 * Reserves spacing around grid cells in getItemOffsets, splitting each row's gaps across the
 * columns so every cell gives up the same width, then paints the reserved area in onDraw. The span
 * count comes from a GridLayoutManager, otherwise 1, so any other layout is treated as a single
 * column.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: coloured spacing (dp) between the cells of a grid (or the rows of a list), drawn in
 * both directions. includeEdge also puts it around the outer cells. Rows run top to bottom, so
 * the orientation argument changes nothing.
 */
public class RecycleViewCustomDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mSpacing;
    private boolean mIncludeEdge;

    public RecycleViewCustomDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean includeEdge) {
        // dividerHeight is in dp and converted once to whole pixels.
        mSpacing = Math.round(dividerHeight * context.getResources().getDisplayMetrics().density);
        mIncludeEdge = includeEdge;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With edges, column c gets left = s - c*s/n and right = (c+1)*s/n, so each right and
            // the next left add up to s; example s=30, n=3: columns get (30,10), (20,20), (10,30).
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            outRect.top = position < spanCount ? mSpacing : 0;
            outRect.bottom = mSpacing;
        } else {
            // Without edges the outer sides get 0: s=30, n=3 gives (0,20), (10,10), (20,0), and
            // only rows after the first get a top gap.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            outRect.top = position >= spanCount ? mSpacing : 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        // 把每一项外边的间距涂上颜色
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // The four rectangles fill the decorated bounds minus the child: the strips above,
            // below, left and right of it.
            c.drawRect(left, top, right, child.getTop(), mPaint);
            c.drawRect(left, child.getBottom(), right, bottom, mPaint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        return 1;
    }
}

package com.jr.education.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距: spacing (dp) between the cells of a grid, none at the outer edges. spanCount must be
 * the grid's span.
 */
public class RecycleViewGridDivider extends RecyclerView.ItemDecoration {

    private int mSpacing;
    private int mSpanCount;

    public RecycleViewGridDivider(int spacing, int spanCount) {
        mSpacing = Math.round(spacing * Resources.getSystem().getDisplayMetrics().density);
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        outRect.top = position >= mSpanCount ? mSpacing : 0;
    }
}

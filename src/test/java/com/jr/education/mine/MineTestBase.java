package com.jr.education.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.AppTest;

/** Helpers of the mine area's tests: laid-out list rows. */
abstract class MineTestBase extends AppTest {

    /** The row at this position of the list, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int count(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}

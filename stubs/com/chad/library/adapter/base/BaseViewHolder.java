// Stand-in for BRVAH 2.x's com.chad.library.adapter.base.BaseViewHolder (moved to .viewholder in the served 3.x): the 3.x holder under the old name.
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}

// Stand-in for Aliyun's player demo module aliyunplayerbase (never published): a plain FrameLayout (the app only names the type).
package com.aliyun.player.aliyunplayerbase.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlivcSwipeRefreshLayout extends FrameLayout {

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

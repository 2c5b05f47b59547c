// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): the VOD player view; it keeps its source and shows the plain state (prepared, playing, paused) instead of video.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AliyunVodPlayerView extends FrameLayout {

    private final TextView mStateView;
    private String mSource;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mStateView = new TextView(context);
        mStateView.setTextColor(Color.WHITE);
        mStateView.setGravity(Gravity.CENTER);
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLocalSource(String path) {
        mSource = path;
        mStateView.setText("已准备");
    }

    public String getSource() {
        return mSource;
    }

    public void start() {
        if (mSource != null) {
            mStateView.setText("播放中");
        }
    }

    public void pause() {
        if (mSource != null) {
            mStateView.setText("已暂停");
        }
    }
}

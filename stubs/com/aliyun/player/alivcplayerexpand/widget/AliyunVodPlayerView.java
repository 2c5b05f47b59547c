// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): the VOD player view; it keeps its source and shows the plain state (prepared, playing, paused) instead of video.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.source.VidSts;

/**
 * Unlike the real player, setVidSts uses only the vid, as the source, so the STS credentials are
 * never used. The position is a count of uptime between start, seekTo and pause, not the position
 * in a decoded stream, so it can run past the length of any video.
 */
public class AliyunVodPlayerView extends FrameLayout {

    private final TextView mStateView;
    private String mSource;
    private long mPosition;
    private long mStartedAt = -1;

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

    public void setVidSts(VidSts vidSts) {
        setLocalSource(vidSts.getVid());
    }

    public void seekTo(int position) {
        mPosition = position;
        if (mStartedAt >= 0) mStartedAt = SystemClock.uptimeMillis();
    }

    // Played time moves with the clock while playing.
    public long getCurrentPosition() {
        return mPosition + (mStartedAt >= 0 ? SystemClock.uptimeMillis() - mStartedAt : 0);
    }

    public String getSource() {
        return mSource;
    }

    public void start() {
        if (mSource != null) {
            mStateView.setText("播放中");
            if (mStartedAt < 0) mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (mSource != null) {
            mStateView.setText("已暂停");
            mPosition = getCurrentPosition();
            mStartedAt = -1;
        }
    }

    public void onDestroy() {
        pause();
        mSource = null;
        mStateView.setText("已停止");
    }
}

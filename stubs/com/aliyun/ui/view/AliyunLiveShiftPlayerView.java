// Stand-in for Aliyun's live-player demo UI (never published): the live player view; it keeps the stream URL and shows the plain state (prepared, playing, paused, stopped) instead of video.
package com.aliyun.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.ui.view.control.ControlView;

/**
 * Here prepare goes straight on to the playing state. changedToPortrait always reports the Small
 * mode to the listener without changing any layout.
 */
public class AliyunLiveShiftPlayerView extends FrameLayout {

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    private final TextView mStateView;
    private final ControlView mControlView;
    private OnOrientationChangeListener mOrientationChangeListener;
    private String mUrl;

    public AliyunLiveShiftPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mStateView = new TextView(context);
        mStateView.setTextColor(Color.WHITE);
        mStateView.setGravity(Gravity.CENTER);
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void prepare(String url) {
        mUrl = url;
        mStateView.setText("已准备");
        start();
    }

    public void start() {
        if (mUrl != null) {
            mStateView.setText("直播中");
            mControlView.setPlaying(true);
        }
    }

    public void pause() {
        if (mUrl != null) {
            mStateView.setText("已暂停");
            mControlView.setPlaying(false);
        }
    }

    public void destroy() {
        mUrl = null;
        mStateView.setText("已停止");
        mControlView.setPlaying(false);
    }

    public String getUrl() {
        return mUrl;
    }

    public void hideBack() {
        mControlView.hideBack();
    }

    public void hideTipsViewErrorBack() {
        // No error tips are shown here, so there is no back button on them to hide.
    }

    public void changedToPortrait(boolean fromPort) {
        if (mOrientationChangeListener != null) {
            mOrientationChangeListener.orientationChange(fromPort, AliyunScreenMode.Small);
        }
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        mOrientationChangeListener = listener;
    }

    public void setOutOnBackIconClickListener(ControlView.OnBackIconClickListener listener) {
        mControlView.setOnBackClickListener(listener);
    }

    public ControlView getmControlView() {
        return mControlView;
    }
}

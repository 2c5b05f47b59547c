// Stand-in for Aliyun's live-player demo UI (never published): the player's control bar: back button, play-state icon and seek bar.
package com.aliyun.ui.view.control;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ControlView extends LinearLayout {

    public interface OnBackIconClickListener {
        void onBackClickListener();
    }

    private final ImageView mBackView;
    private final ImageView mPlayStateView;
    private final SeekBar mSmallLiveSeekBar;
    private OnBackIconClickListener mOnBackIconClickListener;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mBackView = new ImageView(context);
        mBackView.setImageResource(android.R.drawable.ic_media_previous);
        mBackView.setContentDescription("返回");
        mBackView.setOnClickListener(v -> {
            if (mOnBackIconClickListener != null) {
                mOnBackIconClickListener.onBackClickListener();
            }
        });
        mPlayStateView = new ImageView(context);
        mPlayStateView.setImageResource(android.R.drawable.ic_media_pause);
        mSmallLiveSeekBar = new SeekBar(context);
        addView(mBackView, new LayoutParams(size, size));
        addView(mPlayStateView, new LayoutParams(size, size));
        addView(mSmallLiveSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnBackClickListener(OnBackIconClickListener listener) {
        mOnBackIconClickListener = listener;
    }

    public void setPlaying(boolean playing) {
        mPlayStateView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void hideBack() {
        mBackView.setVisibility(GONE);
    }

    public ImageView getmPlayStateImagView() {
        return mPlayStateView;
    }

    public SeekBar getmSmallLiveSeekBar() {
        return mSmallLiveSeekBar;
    }
}

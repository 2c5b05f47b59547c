/*
 * Wraps one MediaPlayer for a single audio source and reports completion and errors through
 * IMediaPlayerListener. Sources starting with "http" prepare asynchronously; a start() that
 * arrives during that preparation is remembered and run from onPrepared. Other sources prepare
 * synchronously in the constructor. setDataSouce swaps the source and starts playing at once.
 */
package com.jr.education.utils;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class MediaPlayerUtils {
    private MediaPlayer mMediaPlayer;    //音频播放
    private IMediaPlayerListener playerListener;
    private String url;
    /**
     * True from prepareAsync until onPrepared; while it is set, start() only records a request.
     */
    private boolean mPreparing;
    /**
     * Records a start() made during async preparation so that onPrepared begins playback.
     */
    private boolean mStartPending;

    public MediaPlayerUtils(String url, IMediaPlayerListener playerListener) {
        this.url = url;
        this.playerListener = playerListener;
        init();
    }

    private void init() {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setLooping(false);
            // An empty or null url leaves the player idle with only the listeners attached.
            if(!TextUtils.isEmpty(url)) {
                mMediaPlayer.setDataSource(url);
                if (url.startsWith("http")) {
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mPreparing = false;
                            if (mStartPending) {
                                mStartPending = false;
                                mediaPlayer.start();
                            }
                        }
                    });
                    mPreparing = true;
                    mMediaPlayer.prepareAsync();
                } else {
                    // Non-http sources prepare on the calling thread, so the constructor blocks
                    // until the file is ready.
                    mMediaPlayer.prepare();
                }
            }
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playerListener.OnCompletion();
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    playerListener.OnError();
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            playerListener.OnError();
        }
    }

    public void setDataSouce(String path) {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // reset returns the player to the idle state that setDataSource requires. Clearing the
            // flags keeps a start left pending from an earlier async preparation from firing.
            mMediaPlayer.reset();
            mPreparing = false;
            mStartPending = false;
            try {
                mMediaPlayer.setDataSource(path);
                // This prepares synchronously, so the following start() plays immediately. An
                // IOException here is only logged and is not passed to the listener.
                mMediaPlayer.prepare();
                start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean start() {
        if (mMediaPlayer != null) {
            // Returns true even when playback is only queued until preparation finishes.
            if (mPreparing) {
                mStartPending = true;
                return true;
            }
            mMediaPlayer.start();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leaves the player idle with no source; setDataSouce must supply one before it can play
     * again.
     */
    public void reStart() {
        mMediaPlayer.reset();
        mPreparing = false;
        mStartPending = false;
    }

    /**
     * 是否在播放
     *
     * @return
     */
    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            try {
                // isPlaying can throw IllegalStateException in some player states; that case is
                // reported as not playing.
                return mMediaPlayer.isPlaying();
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * 释放
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }
}

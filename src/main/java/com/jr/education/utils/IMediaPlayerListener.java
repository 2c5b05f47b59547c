/*
 * Callback for MediaPlayerUtils playback completion and errors.
 */
package com.jr.education.utils;

/**
 * 音频
 */

public interface IMediaPlayerListener {
    void OnCompletion();
    void OnError();
}

/*
 * Callbacks that one download reports through: percent progress, the finished body, or failure.
 */
package com.gy.library.util;

import okhttp3.ResponseBody;

/**
 * Callbacks of RetrofitUtil.downFile.
 */
public interface ProgressListener {

    void onProgress(int progress);

    void onDownFinish(ResponseBody responseBody);

    void onFailure();
}

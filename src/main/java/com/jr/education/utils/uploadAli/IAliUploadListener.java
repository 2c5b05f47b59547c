/*
 * Callbacks through which upload progress, the result URL, failure or cancellation are reported.
 */
package com.jr.education.utils.uploadAli;

public interface IAliUploadListener {

    void onUploadProgress(int progress);

    void onUploadFinish(String url);

    void onUploadFail();

    void onCancel();
}

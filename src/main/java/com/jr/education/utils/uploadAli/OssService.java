/*
 * Uploads one local file to an OSS bucket under a given key and reports the outcome to a listener.
 * asyncUploadFile checks that the file exists, attaches a progress callback that turns byte counts
 * into a percentage, and starts an asynchronous put whose task is kept so cancelUpload can stop
 * it. On success the listener gets the object's public URL; on failure it gets onCancel or
 * onUploadFail.
 */
package com.jr.education.utils.uploadAli;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

public class OssService {

    private OSS oss;
    private String bucket;

    private OSSAsyncTask task;
    private IAliUploadListener uploadListener;

    public OssService(OSS ossClient, String bucket, IAliUploadListener uploadListener) {
        oss = ossClient;
        this.bucket = bucket;
        this.uploadListener = uploadListener;
    }

    /**
     * 异步上传文件
     *
     * @param uploadFilePath 本地文件路径
     */
    public void asyncUploadFile(final String objectKey, String uploadFilePath) {
        File file = new File(uploadFilePath);
        // A missing file is reported as a failure to the listener.
        if (!file.exists()) {
            uploadListener.onUploadFail();
            return;
        }

        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                int progress = (int) (currentSize * 100 / totalSize);
                uploadListener.onUploadProgress(progress);
            }
        });

        // The returned task is stored so cancelUpload can reach it; each new call overwrites it,
        // so only the latest upload is kept.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("--------", "文件上传成功");
                String url = oss.presignPublicObjectURL(bucket, objectKey);
                uploadListener.onUploadFinish(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A client-side error whose message contains "cancelled" is treated as a
                // cancellation; any other client or service error counts as a failure.
                if (clientException != null && clientException.getMessage().contains("cancelled")) {
                    //主动取消
                    uploadListener.onCancel();
                } else {
                    uploadListener.onUploadFail();
                }
                Log.e("--------", "文件上传失败或取消");
            }
        });
    }

    //取消上传
    public void cancelUpload(){
        // Until asyncPutObject has returned a task, including when the file was missing, this does
        // nothing.
        if (task != null){
            task.cancel();
        }
    }
}

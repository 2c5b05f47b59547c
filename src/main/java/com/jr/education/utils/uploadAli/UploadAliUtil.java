/*
 * Uploads a file to OSS in two stages: it first requests temporary STS credentials from the
 * server, then builds an OSS client from them and hands the upload to OssService. Results,
 * including a failed credential request, reach the listener passed to the constructor, which
 * OssService also reports to.
 */
package com.jr.education.utils.uploadAli;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.jr.education.http.DefaultObservers;

/**
 * 阿里云上传
 */
public class UploadAliUtil {

    private IAliUploadListener uploadListener;
    private OSS oss;
    public String bucketr = "duoyuka";
    public static String endpoint = "https://oss-cn-beijing.aliyuncs.com/";

    private ClientConfiguration conf;
    private OssService ossService;

    public UploadAliUtil(IAliUploadListener uploadListener) {
        this.uploadListener = uploadListener;

        // Built once here and reused by every client that initOOS creates.
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog(); // 开启OSS日志
    }

    /**
     * 上传文件
     *
     * @param objectKey      阿里云bucket中的文件名称
     * @param uploadFilePath 本地文件路径
     */
    public void uploadFile(final Context context, String objectKey, String uploadFilePath) {
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(AliUploadAPI.class).getAliToken())
                .subscribe(new DefaultObservers<BaseResponse<AliUploadModel>>() {
                    @Override
                    public void onResponse(BaseResponse<AliUploadModel> response) {
                        // The four credential fields from the response are wrapped in an STSGetter
                        // that serves as the client's credential provider.
                        OSSCredentialProvider credentialProvider = new STSGetter(response.data.expiration,
                                response.data.accessKeyId, response.data.accessKeySecret, response.data.securityToken);

                        // Client creation and the start of the upload run on a newly started
                        // thread rather than inside this callback.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                initOOS(context, credentialProvider, objectKey, uploadFilePath);
                            }
                        }.start();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // A failed token request is reported as an upload failure before the
                        // default failure handling runs.
                        uploadListener.onUploadFail();
                        return super.onFailure(code, msg);
                    }
                });
    }

    public void initOOS(Context context, OSSCredentialProvider credentialProvider, String objectKey, String uploadFilePath) {
        // Each call builds a fresh client and OssService, replacing the previous ones, so
        // cancelUpload reaches only the latest upload.
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
        ossService = new OssService(oss, bucketr, uploadListener);
        ossService.asyncUploadFile(objectKey, uploadFilePath);
    }

    //取消上传
    public void cancelUpload() {
        // ossService stays null until initOOS runs after the token arrives, so a cancel before
        // then is ignored.
        if (ossService != null) {
            ossService.cancelUpload();
        }
    }
}

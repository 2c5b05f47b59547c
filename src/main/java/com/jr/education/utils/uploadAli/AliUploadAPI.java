package com.jr.education.utils.uploadAli;

import com.gy.library.network.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 阿里云上传
 */
public interface AliUploadAPI {
    //获取阿里ak
    @POST("sequence/getStsOss")
    Observable<BaseResponse<AliUploadModel>> getAliToken();
}

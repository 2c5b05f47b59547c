/*
 * Retrofit declarations for the quick-learn video feature. Every method POSTs a caller-built
 * RequestBody and returns an RxJava Observable of the BaseResponse envelope.
 */
package com.jr.education.http;

import com.gy.library.network.BaseResponse;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.bean.video.VideoTitleBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * requestLearn declares a raw BaseResponse with no data type, so its response carries no typed
 * payload. requestVideoTitle and requestStudy are paged through BaseListBean, while
 * requestVideoList and requestRecommend return plain lists.
 */
public interface VideoAPI {
    //快学标题
    @POST("quick/queryQuickLearnTitle")
    Observable<BaseResponse<BaseListBean<VideoTitleBean>>> requestVideoTitle(@Body RequestBody body);

    //快学查询
    @POST("quick/queryDiscoverQuickLearn")
    Observable<BaseResponse<List<VideoDetailBean>>> requestVideoList(@Body RequestBody body);

    //快学按id查询
    @POST("quick/queryQuickLearnById")
    Observable<BaseResponse<VideoDetailBean>> requestDetail(@Body RequestBody body);

    //快学列表（分页）
    @POST("quick/discoverQuickLearn")
    Observable<BaseResponse<BaseListBean<VideoDetailBean>>> requestStudy(@Body RequestBody body);

    //快学标记
    @POST("quick/tagQuickLearn")
    Observable<BaseResponse> requestLearn(@Body RequestBody body);

    //快学推荐列表
    @POST("quick/queryStar")
    Observable<BaseResponse<List<VideoDetailBean>>> requestRecommend(@Body RequestBody body);
}

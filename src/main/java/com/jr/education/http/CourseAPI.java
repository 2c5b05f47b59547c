/*
 * Declares Retrofit POST endpoints for course catalogs, learning progress, course and live
 * details, orders, payment, playback info and coupons. Each method sends its RequestBody unchanged
 * to a path under the Retrofit base URL. It returns a cold Observable that makes the call only
 * when subscribed and emits the reply wrapped in BaseResponse, which is the type DefaultObservers
 * reads the code from.
 */
package com.jr.education.http;

import com.gy.library.network.BaseResponse;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.course.CouponBean;
import com.jr.education.bean.course.CourseDetailBean;
import com.jr.education.bean.course.LearningProgress;
import com.jr.education.bean.course.LiveDetailCourseBean;
import com.jr.education.bean.course.PayCourseInfoBean;
import com.jr.education.bean.course.PayInfoBean;
import com.jr.education.bean.home.CoursesBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * requestPayWX and requestPayAli both post to order/payByOrder and differ only in reading the data
 * as PayInfoBean or as a String. requestOrderReceive and requestBuy share
 * order/payMoneyByOrderAndroid with untyped replies.
 */
public interface CourseAPI{

    //章节目录
    @POST("hour/queryHours")
    Observable<BaseResponse<List<CatalogChapterBean>>> requestCatalog(@Body RequestBody body);
    //播放记录
    @POST("hour/queryLearnWay")
    Observable<BaseResponse<List<CatalogChapterBean>>> requestRoute(@Body RequestBody body);
    //下载
    @POST("hour/queryDownloadHours")
    Observable<BaseResponse<List<CatalogChapterBean>>> requestDownloadCatalog(@Body RequestBody body);
    //保存学习进度
    @POST("hour/saveUserLearnHour")
    Observable<BaseResponse<LearningProgress>> requestSaveProgress(@Body RequestBody body);
    //课程详情
    @POST("curriculum/queryCurriculumById")
    Observable<BaseResponse<CourseDetailBean>> requestCourseDetail(@Body RequestBody body);
    //直播详情
    @POST("live/queryLiveById")
    Observable<BaseResponse<CoursesBean>> requestLiveDetail(@Body RequestBody body);

    //直播课详情推荐
    @POST("liveCurriculum/queryByLiveId")
    Observable<BaseResponse<LiveDetailCourseBean>> requestLiveRecommend(@Body RequestBody body);
    //直播课提醒
    @POST("live/insertReservationLive")
    Observable<BaseResponse> requestLiveRemind(@Body RequestBody body);

    //订单生成
    @POST("order/purchaseCourse")
    Observable<BaseResponse<String>> requestOrderNumber(@Body RequestBody body);

    //订单信息
    @POST("order/queryOrderInfo")
    Observable<BaseResponse<PayCourseInfoBean>> requestOrderInfo(@Body RequestBody body);

    //微信支付
    @POST("order/payByOrder")
    Observable<BaseResponse<PayInfoBean>> requestPayWX(@Body RequestBody body);

    //支付宝支付
    @POST("order/payByOrder")
    Observable<BaseResponse<String>> requestPayAli(@Body RequestBody body);

    //下单
    @POST("order/payMoneyByOrderAndroid")
    Observable<BaseResponse> requestOrderReceive(@Body RequestBody body);


    /**
     * Playback data comes back as ClassDetailBean; when a reply carries CODE_NO_BUY,
     * DefaultObservers replaces the server's message with a fixed prompt before passing it to
     * onFailure.
     */
    @POST("file/playVideo")
    Observable<BaseResponse<ClassDetailBean>> requestPlayInfo(@Body RequestBody body);

    //优惠券
    @POST("coupons/queryByUpCondition")
    Observable<BaseResponse<BaseListBean<CouponBean>>> requestBuyCoupon(@Body RequestBody body);
    //余额购买
    @POST("order/payMoneyByOrderAndroid")
    Observable<BaseResponse> requestBuy(@Body RequestBody body);


}

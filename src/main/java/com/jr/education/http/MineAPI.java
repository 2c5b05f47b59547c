/*
 * Declares Retrofit endpoints for account work: profile updates, login and registration,
 * verification codes, certificates, VIP and coin records, and account closing. Most calls POST a
 * RequestBody unchanged, while requestVersion and requestThirdBind send form-encoded fields and
 * uploadPhoto sends one multipart part. Each returns an Observable that runs the request when
 * subscribed and emits the reply wrapped in BaseResponse, ready for DefaultObservers to route by
 * code.
 */
package com.jr.education.http;

import com.gy.library.network.BaseResponse;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.VersionBean;
import com.jr.education.bean.course.PayInfoBean;
import com.jr.education.bean.mine.CloseAccountBean;
import com.jr.education.bean.mine.GetCoinBean;
import com.jr.education.bean.mine.GetVipInfo;
import com.jr.education.bean.mine.LoginQuestionBean;
import com.jr.education.bean.mine.LoginResultBean;
import com.jr.education.bean.mine.MoneyOrderBean;
import com.jr.education.bean.mine.QuerAppCerBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.bean.mine.VIPHistoryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The password, code-registration, one-key and openid login calls all return LoginResultBean,
 * while requestThirdBind returns UserInfoBean.
 */
public interface MineAPI {

    /**
     * Returns an untyped BaseResponse, so only the result code and message describe the update.
     */
    @POST("user/updateUser")
    Observable<BaseResponse> requestupdateUser(@Body RequestBody body);

    //获取已经提交的证书列表
    @POST("userCertification/queryUserCer")
    Observable<BaseResponse<List<QuerAppCerBean>>> requestqueryUserCer(@Body RequestBody body);

    //单张图片上传
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<String>> uploadPhoto(@Part MultipartBody.Part img);
/**
 * Reads setting/querySettings with a request body and types the data as GetCoinBean. HomeAPI calls
 * the same path without a body and reads it as SettingBean and GetCoinNum.
 */
@POST("setting/querySettings")
Observable<BaseResponse<GetCoinBean>> requestquerySettings(@Body RequestBody body);

    //用户信息
    @POST("user/getCurrUser")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Body RequestBody body);
    //消息
    @POST("notice/queryNotReadNum")
    Observable<BaseResponse<String>> getMessageNum();

    //修改密码
    @POST("user/updatePassword")
    Observable<BaseResponse> requestUpdatePassword(@Body RequestBody body);

    //申请证书
    @POST("userCertification/insert")
    Observable<BaseResponse> requestinsert(@Body RequestBody body);

    //修改手机号
    @POST("user/updateUserPhone")
    Observable<BaseResponse> requesUpdataPhone(@Body RequestBody body);

    //登录
    @POST("user/passwordLogin")
    Observable<BaseResponse<LoginResultBean>> requestPasswordLogin( @Body RequestBody body);
    //注册
    @POST("user/codeRegister")
    Observable<BaseResponse<LoginResultBean>> requestChackCode(@Body RequestBody body);

    @FormUrlEncoded
    @POST("Versions/queryVersions")
    Observable<BaseResponse<VersionBean>> requestVersion( @Field("platform")String platform);

    //一键登录
    @POST("user/onekeyLogin")
    Observable<BaseResponse<LoginResultBean>> requestOneKeyLogin(@Body RequestBody body);

    //验证码校验
    @POST("user/checkCode")
    Observable<BaseResponse> requestCheckCodeOnly(@Body RequestBody body);

    //验证码
    @POST("user/send")
    Observable<BaseResponse> requestCode(@Body RequestBody body);

    //关闭账号
    @POST("user/cancelAccount")
    Observable<BaseResponse> requestCloseAccount(@Body RequestBody body);

    //关闭账号前的查询
    @POST("user/queryAccount")
    Observable<BaseResponse<CloseAccountBean>> getCloseAccountInfo(@Body RequestBody body);

    //colin明细
    @POST("money/getUserMoneyOrder")
    Observable<BaseResponse<MoneyOrderBean>> requestMoneyOrder(@Body RequestBody body);
    //VIP记录
    @POST("vip/getVipList")
    Observable<BaseResponse<BaseListBean<VIPHistoryBean>>> getVIPPayHistory(@Body RequestBody body);

    //vip取消
    @POST("vip/cancelVipOrder")
    Observable<BaseResponse> requestCancelVIP(@Body RequestBody body);
    //用户信息
    @POST("user/queryUserInfoForInvite")
    Observable<BaseResponse> requestUserInfo(@Body RequestBody body);
    //VIP信息
    @POST("vip/getUserVipInfo")
    Observable<BaseResponse<GetVipInfo>> getVipInfo();
    //问题查询
    @POST("industry/selectIssue")
    Observable<BaseResponse<List<LoginQuestionBean>>> requestQuestionFirst(@Body RequestBody body);
    //证书查询
    @POST("industry/queryCertificate")
    Observable<BaseResponse<List<LoginQuestionBean>>> requestQuestionSecond(@Body RequestBody body);
    //职位查询
    @POST("dic/queryDicByKey")
    Observable<BaseResponse<List<LoginQuestionBean>>> requestQuestionThird(@Body RequestBody body);
    /**
     * Posts to user/addUserRecord and returns only a code and message; the three question queries
     * above read LoginQuestionBean lists from three different paths.
     */
    @POST("user/addUserRecord")
    Observable<BaseResponse> requestQuestionSave(@Body RequestBody body);

    //第三方登陆
    @POST("user/openidLogin")
    Observable<BaseResponse<LoginResultBean>> reuqestThirdLogin( @Body RequestBody body);

@FormUrlEncoded

    @POST("user/bindOpenidLogin")
    Observable<BaseResponse<UserInfoBean>> requestThirdBind(@Field("phone") String phone, @Field("verify") String verify,@Field("openid") String openid,@Field("status") String status);
    /**
     * Alipay VIP payment reads its data as a plain String, matching CourseAPI.requestPayAli.
     */
    @POST("vip/openVipByAlipay")
    Observable<BaseResponse<String>> getVIPPayALi(@Body RequestBody body);
    /**
     * WeChat VIP payment reads its data as PayInfoBean, matching CourseAPI.requestPayWX, so both
     * payment flows share one bean type.
     */
    @POST("vip/openVipByWechat")
    Observable<BaseResponse<PayInfoBean>> getVIPPayWX(@Body RequestBody body);

    //证书查询
    @POST("userCertification/queryAppCer")
    Observable<BaseResponse<List<QuerAppCerBean>>> requestquerAppCer(@Body RequestBody body);

}

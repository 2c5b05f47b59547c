/*
 * Declares Retrofit POST endpoints for the home, search, news, certificate, recruitment, coupon,
 * learning-plan, assistant, order and notice screens. Each call returns a cold Observable that
 * sends its request only when subscribed and emits the reply wrapped in BaseResponse, and every
 * RequestBody parameter is sent unchanged as the POST body. Several paths are declared more than
 * once with different data types. menuitem/queryMenuItemList backs the four requesTogether
 * methods, each reading that endpoint's data as a course, recruitment, live or news bean.
 * money/getUserMoneyOrder returns GetCoinList here, while MineAPI reads the same path as
 * MoneyOrderBean.
 */
package com.jr.education.http;

import com.gy.library.network.BaseResponse;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.StsBean;
import com.jr.education.bean.home.AskDataBean;
import com.jr.education.bean.home.BannerBean;
import com.jr.education.bean.home.CertificateByNameBean;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CertificateDetailsBean;
import com.jr.education.bean.home.CertificateIndustryBean;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.bean.home.ClassifyAndTypeBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.HomeDetailBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.bean.home.HomeSearchListBean;
import com.jr.education.bean.home.HomeTabBean;
import com.jr.education.bean.home.NewsEdition;
import com.jr.education.bean.home.NewsStateBean;
import com.jr.education.bean.home.NewsTabBean;
import com.jr.education.bean.home.PageAreaBean;
import com.jr.education.bean.home.RecruitDetailBean;
import com.jr.education.bean.home.RecruitHomeBean;
import com.jr.education.bean.home.RecruitScreenBean;
import com.jr.education.bean.home.SearchCurriculumBean;
import com.jr.education.bean.home.SearchLiveBean;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.bean.home.SearchRecruitmentBean;
import com.jr.education.bean.home.SettingBean;
import com.jr.education.bean.mine.ApplyDataBean;
import com.jr.education.bean.mine.AssistantBean;
import com.jr.education.bean.mine.AssistantDetailsBean;
import com.jr.education.bean.mine.CouponExchangeBean;
import com.jr.education.bean.mine.CouponMineBean;
import com.jr.education.bean.mine.GetCoinList;
import com.jr.education.bean.mine.GetCoinNum;
import com.jr.education.bean.mine.MessageBean;
import com.jr.education.bean.mine.QuickLearnBean;
import com.jr.education.bean.mine.UserOrderBean;
import com.jr.education.bean.study.UserLearnPlanBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods declared without a parameter send a POST with no body. Methods typed with raw
 * BaseResponse carry no typed data bean, so their code and msg are what describe the outcome.
 */
public interface HomeAPI {
    //轮播图
    @POST("banner/queryBanner")
    Observable<BaseResponse<List<BannerBean>>> requestBanner(@Body RequestBody body);

    /**
     * Adds a collection entry; it pairs with requestCancelSvae below, and both return an untyped
     * BaseResponse whose code tells the outcome.
     */
    @POST("collection/collectionButton")
    Observable<BaseResponse> requestSvae(@Body RequestBody body);

    /**
     * Cancelling goes to its own path rather than toggling through collectionButton.
     */
    @POST("collection/collectionCancel")
    Observable<BaseResponse> requestCancelSvae(@Body RequestBody body);

    /**
     * Sends no request parameters at all, so every call asks for the same classification and sort
     * data.
     */
    @POST("curriculumSort/queryClassAndSort")
    Observable<BaseResponse<ClassifyAndTypeBean>>  requestClassifyAndType();

    /**
     * Returns the nested ClassifyAndTypeBean.ClassifyBean items directly as a list, so the same
     * item class is shared with requestClassifyAndType's combined result.
     */
    @POST("curriculumSort/queryCurriculumSortApi")
    Observable<BaseResponse<List<ClassifyAndTypeBean.ClassifyBean>>>  requestThreeClassify(
            @Body RequestBody body);

    /**
     * Course items arrive inside the BaseListBean wrapper, the same wrapper used by
     * requestCourseList, requestCollectCurriculum and requestVIP.
     */
    @POST("curriculum/queryCurriculumApi")
    Observable<BaseResponse<BaseListBean<CoursesBean>>> requestClassifyList(@Body RequestBody body);

    //首页
    @POST("menuitem/queryHomeTop")
    Observable<BaseResponse<List<HomeTabBean>>> requestHomeTab();
    //更多课程
    @POST("curriculum/queryCurriculum")
    Observable<BaseResponse<BaseListBean<CoursesBean>>> requestCourseList(@Body RequestBody body);
    //更多一起来听
    @POST("menuitem/queryMenuItemList")
    Observable<BaseResponse<SearchCurriculumBean>> requesTogetherCourseList(@Body RequestBody body);
    //更多职位
    @POST("menuitem/queryMenuItemList")
    Observable<BaseResponse<SearchRecruitmentBean>> requesTogetherRecruitList(@Body RequestBody body);
    //更多直播
    @POST("menuitem/queryMenuItemList")
    Observable<BaseResponse<SearchLiveBean>> requesTogetherLiveList(@Body RequestBody body);
    //更多资讯
    @POST("menuitem/queryMenuItemList")
    Observable<BaseResponse<SearchNewsBean>> requesTogetherNewsList(@Body RequestBody body);
    /**
     * Certificates come back inside BaseListBean here, while requestMyCertificate returns a bare
     * list of the same CertificateItemBean type.
     */
    @POST("certificate/queryCertificateApi")
    Observable<BaseResponse<BaseListBean<CertificateItemBean>>> requestCertificate(@Body RequestBody body);

    //证书详情
    @POST("certificate/queryByIdApi")
    Observable<BaseResponse<CertificateDetailBean>> requestCertificateDetail(@Body RequestBody body);
    //首页列表
    @POST("menuitem/queryMenuItemApi")
    Observable<BaseResponse<HomeDetailBean>> requestHomeDetail(@Body RequestBody body);
    //证书详情推荐
    @POST("curriculum/queryReplaceCurriculum")
    Observable<BaseResponse<CertificateDetailBean>> requestRecommend(@Body RequestBody body);
    //职位详情
    @POST("recruitment/queryRecruitmentById")
    Observable<BaseResponse<RecruitDetailBean>> requesRecruitment(@Body RequestBody body);
    //投递简历
    @POST("resume/deliveryResume")
    Observable<BaseResponse> requestSendCV(@Body RequestBody body);
    //课程收藏列表
    @POST("curriculum/queryUserCollectCurriculum")
    Observable<BaseResponse<BaseListBean<CoursesBean>>> requestCollectCurriculum(@Body RequestBody body);
    //资讯
    @POST("news/queryNewsApi")
    Observable<BaseResponse<SearchNewsBean>> requestNewsList(@Body RequestBody body);
    //收藏列表
    @POST("news/queryCollectionNews")
    Observable<BaseResponse<SearchNewsBean>> requestNewsCollectionList(@Body RequestBody body);
    //资讯分类
    @POST("news/queryNewsClassify")
    Observable<BaseResponse<List<NewsTabBean>>> requestNewsTab(@Body RequestBody body);
    //资讯新闻状态
    @POST("news/queryNewsState")
    Observable<BaseResponse<NewsStateBean>> requestNewsState(@Body RequestBody body);
    //资讯搜索提示词
    @POST("setting/querySettingByKey")
    Observable<BaseResponse<String>> requestSearchHint(@Body RequestBody body);

    //我的证书
    @POST("certificate/queryMyIndustryAll")
    Observable<BaseResponse<List<CertificateItemBean>>> requestMyCertificate(@Body RequestBody body);

    /**
     * Posts to queryCertificateByName with criteria in the body; the result is a single
     * CertificateByNameBean rather than a list.
     */
    @POST("certificate/queryCertificateByName")
    Observable<BaseResponse<CertificateByNameBean>> getCertificateByName(@Body RequestBody body);

    //证书收藏列表
    @POST("certificate/queryCollectionCertificate")
    Observable<BaseResponse<BaseListBean<CertificateItemBean>>> requestCertificateCollectionList(@Body RequestBody body);



    //搜索 综合
    @POST("search/searchQuery")
    Observable<BaseResponse<HomeSearchListBean>>   requesHomeSearch(@Body RequestBody body);
    //搜索一起来听课程
    @POST("search/searchCurriculum")
    Observable<BaseResponse<SearchCurriculumBean>>   requesSearchCurriculum(@Body RequestBody body);
    //搜索职位
    @POST("search/searchRecruitment")
    Observable<BaseResponse<SearchRecruitmentBean>>   requesSearchRecruitment(@Body RequestBody body);
    //搜索资讯
    @POST("search/searchNews")
    Observable<BaseResponse<SearchNewsBean>>   requesSearchNew(@Body RequestBody body);
    //热词搜索
    @POST("search/queryHotSearch")
    Observable<BaseResponse> requestHot(@Body RequestBody body);



    /**
     * Sends no body and reads industries as HomeIndustryBean items, the same type that
     * requestAllIndustry and requestHomeIndustry return from different paths.
     */
    @POST("industry/queryAllIndustryApi")
    Observable<BaseResponse<List<HomeIndustryBean>>> requestRecruiIndustry();
    //职位搜索
    @POST("recruitment/queryRecruitment")
    Observable<BaseResponse<RecruitHomeBean>>   requestRecruitList(@Body RequestBody body);
    //职位筛选词
    @POST("recruitment/queryDictionary")
    Observable<BaseResponse<RecruitScreenBean>>   requestRecruitScreen();


    /**
     * Returns all coupon data as one CouponMineBean object rather than as a list.
     */
    @POST("coupons/queryAll")
    Observable<BaseResponse<CouponMineBean>>   requesCoupon(@Body RequestBody body);


    //保存课程进度时间
    @POST("plan/uploadUserLearnTime")
    Observable<BaseResponse> requestUpdateStudy(@Body RequestBody body);
    //专属兑换权益
    @POST("coupons/convertCoupons")
    Observable<BaseResponse<CouponExchangeBean>> requestConve(@Body RequestBody body);

    //雷达图
    @POST("plan/queryUserLearnPlan")
    Observable<BaseResponse<List<UserLearnPlanBean>>> requestUserLearnPlan();
    /**
     * The update returns a single UserLearnPlanBean, while requestUserLearnPlan above returns a
     * list of them.
     */
    @POST("plan/updateLearnPlan")
    Observable<BaseResponse<UserLearnPlanBean>> requestUpdateLearnPlan(@Body RequestBody body);


    //专辑
    @POST("curriculum/querySeriesCurriculum")
    Observable<BaseResponse<List<CoursesBean>>>   requestSpecial(@Body RequestBody body);


    //删除消息
    @POST("notice/delete")
    Observable<BaseResponse>   requestDelete(@Body RequestBody body);
    /**
     * Returns the same BaseListBean of CoursesBean as the other course lists, posted to the VIP
     * course path.
     */
    @POST("curriculum/queryVipCurriculum")
    Observable<BaseResponse<BaseListBean<CoursesBean>>> requestVIP(@Body RequestBody body);

    /**
     * Shares setting/querySettings with getCoinNum below and with MineAPI.requestquerySettings;
     * this one sends no body and reads the data as SettingBean.
     */
    @POST("setting/querySettings")
    Observable<BaseResponse<SettingBean>> requestSetting();

    /**
     * Returns a single CertificateDetailsBean from userCertification/queryById. This is distinct
     * from requestCertificateDetail, which uses a certificate path and CertificateDetailBean.
     */
    @POST("userCertification/queryById")
    Observable<BaseResponse<CertificateDetailsBean>>  requestDetail(@Body RequestBody body);
    //申请
    @POST("user/apply")
    Observable<BaseResponse<ApplyDataBean>>  requestApply(@Body RequestBody body);

    /**
     * Uses the same path and empty body as requestSetting, but the reply data is typed as
     * GetCoinNum instead of SettingBean.
     */
    @POST("setting/querySettings")
    Observable<BaseResponse<GetCoinNum>>  getCoinNum();

    //AI助手最顶上那栏
    @POST("helperChat/queryHelperChat")
    Observable<BaseResponse<AssistantDetailsBean>>  getAssistantDetails(@Body RequestBody body);
    //AI助手最顶上那栏
    @POST("helperChat/userChat")
    Observable<BaseResponse>  requestMyAssistant(@Body RequestBody body);
    //AI助手开始聊天
    @POST("opinion/userChat")
    Observable<BaseResponse>  requestAssistant(@Body RequestBody body);
    //AI助手主页
    @POST("helperChat/queryUserChat")
    Observable<BaseResponse<List<AssistantBean>>>  getAssistantList();
    /**
     * Unlike requestRecruiIndustry and requestHomeIndustry, this industry lookup takes a body,
     * sent to queryAllIndustryBySearchType.
     */
    @POST("industry/queryAllIndustryBySearchType")
    Observable<BaseResponse<List<HomeIndustryBean>>>  requestAllIndustry(@Body RequestBody body);

    //买colin列表
    @POST("money/getUserMoneyOrder")
    Observable<BaseResponse<GetCoinList>>  getCoinList(@Body RequestBody body);
    //新版本
    @POST("sysEdition/queryNewEdition")
    Observable<BaseResponse<NewsEdition>>  getNewEdition(@Body RequestBody body);
    //我的订单
    @POST("order/getUserOrderList")
    Observable<BaseResponse<BaseListBean<UserOrderBean>>>  requestUserOrder(@Body RequestBody body);
    //取消订单
    @POST("order/cancelOrder")
    Observable<BaseResponse>  requestCancelOrder(@Body RequestBody body);
    //oss
    @POST("file/getSts")
    Observable<BaseResponse<StsBean>>  getOssToken();

    //换行业
    @POST("industry/updUserIndustry")
    Observable<BaseResponse>  requestChangeIndustry(@Body RequestBody body);

    //提问
    @POST("questionAnswer/queryQuestionAnswerApi")
    Observable<BaseResponse<AskDataBean>>  requestAskList(@Body RequestBody body);
    //首页分区域
    @POST("homePageArea/queryHomePageAreaApi")
    Observable<BaseResponse<List<PageAreaBean>>>  requestHomePageArea(@Body RequestBody body);
    //按行业获取证书
    @POST("certificate/queryCertificateByIndustry")
    Observable<BaseResponse<List<CertificateIndustryBean>>>  requestCertificateByIndustry(@Body RequestBody body);
    /**
     * Another bodiless industry query, reading HomeIndustryBean items from queryAllStatusApi.
     */
    @POST("industry/queryAllStatusApi")
    Observable<BaseResponse<List<HomeIndustryBean>>> requestHomeIndustry();

    //获取未通过行业的证书
    @POST("certificate/queryOtherIndustryAll")
    Observable<BaseResponse<List<CertificateIndustryBean>>>  requestOtherCertificate();
    //获取未通过行业类型
    @POST("certificate/queryOtherIndustry")
    Observable<BaseResponse<List<CertificateIndustryBean>>>  requestOtherIndustry();

    //快速通道
    @POST("quick/queryUserCollectQuickLearn")
    Observable<BaseResponse<BaseListBean<QuickLearnBean>>>  requestQuickLearn(@Body RequestBody body);

    /**
     * Notices come back as one MessageBean. requestRead and requestReadAll below post to the read
     * paths, and requestDelete above posts to notice/delete.
     */
    @POST("notice/queryNotice")
    Observable<BaseResponse<MessageBean>>  requestMessage(@Body RequestBody body);

    /**
     * Posts the body to notice/read and returns only a code and message.
     */
    @POST("notice/read")
    Observable<BaseResponse>  requestRead(@Body RequestBody body);

    /**
     * Sends no body, unlike requestRead, which carries one.
     */
    @POST("notice/readAll")
    Observable<BaseResponse>  requestReadAll();

}

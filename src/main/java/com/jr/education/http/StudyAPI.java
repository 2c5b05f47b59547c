/*
 * Retrofit service declarations for the study home page and exam applications. Each method POSTs
 * to a path relative to the API root and returns an RxJava Observable of the server's BaseResponse
 * envelope. Methods that take a RequestBody send it as the raw POST body, and the rest send no
 * body.
 */
package com.jr.education.http;

import com.gy.library.network.BaseResponse;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.study.ExamApplyResult;
import com.jr.education.bean.study.StudyCalendarBean;
import com.jr.education.bean.study.TodayStudyBean;
import com.jr.education.bean.study.TrophyBean;
import com.jr.education.bean.study.UserCurriculumBean;
import com.jr.education.bean.study.UserExamBean;
import com.jr.education.bean.study.UserLearnTimeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only requestUserCurriculum is paged through BaseListBean. requestPlanCourse returns a plain List
 * of the same UserCurriculumBean type, so callers unwrap the two results differently.
 */
public interface StudyAPI {
    //学习主页（今日学习主页接口）
    @POST("plan/queryUserLearnCurriculumToday")
    Observable<BaseResponse<List<TodayStudyBean>>> requestTodayStudy(@Body RequestBody body);

    //学习主页（课程进度，我的课程）分页
    @POST("curriculum/queryUserCurriculum")
    Observable<BaseResponse<BaseListBean<UserCurriculumBean>>> requestUserCurriculum(@Body RequestBody body);

    //学习主页（课程进度，课程计划）
    @POST("curriculum/queryPlanCurriculum")
    Observable<BaseResponse<List<UserCurriculumBean>>> requestPlanCourse();

    //学习主页（学习情况）
    @POST("plan/queryUserLearnTimeInThisWeek")
    Observable<BaseResponse<UserLearnTimeBean>> requestUserLearnTime();

    //学习主页（本周学习情况日历)
    @POST("plan/queryUserLearnStateOnThisWeek")
    Observable<BaseResponse<List<StudyCalendarBean>>> requestCalendar();

    //学习主页  (考试信息)
    @POST("exam/examList")
    Observable<BaseResponse<List<UserExamBean>>> requestExam();

    //学习主页（我的奖杯/证书）
    @POST("plan/queryGoalCertificate")
    Observable<BaseResponse<TrophyBean>> requestTrophy();

    //考试管理(上报考试信息)
    @POST("exam/applyExam")
    Observable<BaseResponse<ExamApplyResult>> requestExamApply(@Body RequestBody body);
}

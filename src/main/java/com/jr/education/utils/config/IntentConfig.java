package com.jr.education.utils.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jr.education.bean.home.CoursesBean;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseLiveActivity;
import com.jr.education.ui.course.CourseOfflineDetailActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;

/**
 * Intent extra keys, request/result codes, and the start of a course's detail screen.
 */
public class IntentConfig {

    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_DATA = "intent_data";
    public static final String INTENT_TYPE = "intent_type";
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_LIST = "intent_list";

    public static final int INTENT_REQUEST = 1001;
    public static final int INTENT_RESULT = 1002;
    /** Request code of a live screen, and its result code. */
    public static final int INTENT_LIVE = 1003;

    /**
     * Live courses (curriculumType "live") open the live screen; the others go by series and form.
     */
    public static void startCourseDetail(Context context, CoursesBean bean) {
        if (bean == null) {
            return;
        }
        if ("live".equals(bean.curriculumType)) {
            start(context, CourseLiveActivity.class, bean.id);
            return;
        }
        String series = "seriesCurriculum".equals(bean.curriculumType) ? "yes" : bean.isCurriculumSeries;
        String form = "offlineCurriculum".equals(bean.curriculumType) ? "offline" : bean.curriculumForm;
        startCourseDetail(context, series, form, bean.id);
    }

    /**
     * "yes" series → series screen; form "offline" → offline screen; form "live" → live screen;
     * else the single course screen.
     */
    public static void startCourseDetail(Context context, String isCurriculumSeries, String curriculumForm, int id) {
        Class<?> cls;
        if ("yes".equals(isCurriculumSeries)) {
            cls = CourseSeriesDetailActivity.class;
        } else if ("offline".equals(curriculumForm)) {
            cls = CourseOfflineDetailActivity.class;
        } else if ("live".equals(curriculumForm)) {
            cls = CourseLiveActivity.class;
        } else {
            cls = CourseDetailActivity.class;
        }
        start(context, cls, id);
    }

    private static void start(Context context, Class<?> cls, int id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(INTENT_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

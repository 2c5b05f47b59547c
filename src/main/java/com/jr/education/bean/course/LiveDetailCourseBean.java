/*
 * Related courses shown in a live course detail, with the user's type code.
 */
package com.jr.education.bean.course;

import com.jr.education.bean.home.CoursesBean;

import java.util.List;

/**
 * 直播课程详情中的相关课程
 */
public class LiveDetailCourseBean {
    public String userType;//1:老用户  2:新用户
    public List<CoursesBean> Curriculums;
}

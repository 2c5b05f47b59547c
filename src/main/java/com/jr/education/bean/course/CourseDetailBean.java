/*
 * Course detail response: the course, where the user last stopped, recommended courses and a share
 * link.
 */
package com.jr.education.bean.course;

import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.RecommendCurriculumBean;

public class CourseDetailBean {
    public CoursesBean curriculum;
    public CourseLastLearn lastLearn;
    public RecommendCurriculumBean recommendCurriculumIpage;
    public String curriculumShareUrl;//课程分享连接
}

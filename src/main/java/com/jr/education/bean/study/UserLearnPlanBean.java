/*
 * Holds a learning plan: the course id, name and image, total plan days, learned days and last
 * learn place. Only id and planDay have getters and setters, and the other public fields are read
 * directly.
 */
package com.jr.education.bean.study;

/**
 * 说明：学习计划
 */
public class UserLearnPlanBean {

    /**
     * id
     */
    public Integer id;
    /**
     * 课程总时间
     */
    public Integer planDay;
    /**
     * 已学习天数
     */
    public Integer learnedDay;
    /**
     * 课程名称
     */
    public String curriculumName;
    /**
     * 课程图片
     */
    public String curriculumImgUrl;
    /**
     * 上次学习位置
     */
    public String lastLearnPlace;
    /**
     * 课程id
     */
    public Integer curriculumId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the boxed value, which may be null, so callers that unbox it to int get a
     * NullPointerException.
     */
    public Integer getPlanDay() {
        return planDay;
    }

    public void setPlanDay(Integer planDay) {
        this.planDay = planDay;
    }
}

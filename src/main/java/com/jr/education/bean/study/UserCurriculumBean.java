/*
 * Holds one of the user's courses with its plan progress, purchase flag, display data and offline
 * location.
 */
package com.jr.education.bean.study;

public class UserCurriculumBean {

    public Integer id;
    public Integer lastDay; //上一次学习天数
    /**
     * A primitive int that defaults to 0, unlike the boxed Integer counters, which stay null when
     * unset.
     */
    public int learnPlanNum;
    public Integer newPercentage; //学习安排进度
    public Integer planDay; //学习计划总天数
    public String isBuy; //是否购买
    public String curriculumName;
    public String curriculumImgUrl;
    public Integer curriculumNum;
    public Integer percentage;
    public String offlineAddress;
    public String offlineDetailedAddress;
    public String label;
    public String curriculumType;
    public String isLastLearn; //是不是上次学习课程
    /**
     * learnedDay is a String while planDay is an Integer, so the two must be converted before they
     * are compared.
     */
    public String learnedDay; //已结束的学习计划总天数
}

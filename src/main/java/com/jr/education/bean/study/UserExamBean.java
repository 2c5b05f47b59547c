package com.jr.education.bean.study;

import java.io.Serializable;

public class UserExamBean implements Serializable {

    public int examNum; //考试次数
    public int id;
    /**
     * Both codes are ints defaulting to 0, which by the notes reads as failed and awaiting exam.
     */
    public int state; //用户考试信息状态(1合格 0不合格)
    public int examState; //考试状态(0待考 1待出分  2已出分)
    public String examTime; //考试时间
    public String isApplyExam; //是否已报考
    public String name; //考试名称
    public Integer offlinePassScore; //考试线下及格分数线
    public Integer offlineScore; //考试线下分数
    public Integer onlinePassScore; //考试线上及格分数线
    public Integer onlineScore; //考试线上分数
}

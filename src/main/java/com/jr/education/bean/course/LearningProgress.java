/*
 * Course completion state with progress values, exam flag and subject name, and an optional tip
 * message.
 */
package com.jr.education.bean.course;

/**
 * 课程完成进度
 */
public class LearningProgress {
    public String curriculumProgress;
    public String examSubjectName;
    public String isExam;
    public String isTip;//是否提示
    public String tipMessage;
    public int hourProgress;


}

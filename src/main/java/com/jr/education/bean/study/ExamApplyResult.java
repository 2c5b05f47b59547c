/*
 * Holds an exam application result: the exam URL, subject, time, percentage, the before and behind
 * URLs, password and isExam flag.
 */
package com.jr.education.bean.study;

public class ExamApplyResult {

    public String examUrl;
    public int curriculumId;
    public String examSubjectName;
    public String examTime;
    public float percentage;


    public String beforeUrl;
    public String behindUrl;
    public String password;
    public String exportTime;
    public String isExam;
}

package com.jr.education.bean.exam;

/**
 * 功能介绍：考试选项
 */
public class ExamPaperOptionsBean {
}

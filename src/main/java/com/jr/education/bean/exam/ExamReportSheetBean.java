package com.jr.education.bean.exam;

/**
 * Describe:试卷结果
 */
public class ExamReportSheetBean {
}

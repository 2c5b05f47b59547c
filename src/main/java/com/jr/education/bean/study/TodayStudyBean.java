/*
 * Holds one item of today's study: the course id, name, time, series flag and hour name.
 */
package com.jr.education.bean.study;

public class TodayStudyBean {
    public Integer id;
    public String curriculumName;
    public String curriculumTime;
    public String isCurriculumSeries;
    public String hourName;
}

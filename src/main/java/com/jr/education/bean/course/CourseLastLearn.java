/*
 * Serializable last-learn position: chapter id, hour id and a duration within that hour.
 */
package com.jr.education.bean.course;

import java.io.Serializable;

public class CourseLastLearn implements Serializable {
    public int lastLearnHourDuration;
    public int lastLearnHourId;
    public int lastLearnChapterId;
}

package com.jr.education.bean.study;

public class StudyCalendarBean {

    /**
     * 今天
     *   "data": [
     "date": "2020-09-10",
     "day": "周四",
     "dateState": "1"
     "isToday": "1"
     "state": "1"
     ],
     dateState	学习状态
     isToday	是否今日：1是
     state   是否签到 0未签，1签到
     */

    public String date;
    /**
     * Flags are Strings; per the note, test them against "1" with equals.
     */
    public String dateState;
    public String day;
    public String isToday;
    public String state;
}

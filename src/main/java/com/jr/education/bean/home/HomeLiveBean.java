package com.jr.education.bean.home;

public class HomeLiveBean {

    /**
     * id : 3
     * introduce : 3.15周年庆会
     * reservationCount : 1
     * startTime : null
     * endTime : null
     * startState : START_NOT
     */

    public int id;
    public String title;
    public String introduce;
    public String liveCover;
    public int reservationCount;
    /**
     * startState is a string code such as START_NOT. In the sample, startTime and endTime are
     * null.
     */
    public String startState;
    public String startTime;
    public String endTime;
}

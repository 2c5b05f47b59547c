/*
 * Carries four public string fields, akId, akScret, stk and vid, with no logic.
 */
package com.jr.education.bean.home;

public class AliyunVideoTokenBean {

    public String akId;
    public String akScret;
    public String stk;
    public String vid;
}

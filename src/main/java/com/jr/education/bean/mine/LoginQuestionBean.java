/*
 * Holds one login question option: its numeric id, industry name and name.
 */
package com.jr.education.bean.mine;

public class LoginQuestionBean {
    public int id;
    public String industryName;
    public String name;
}

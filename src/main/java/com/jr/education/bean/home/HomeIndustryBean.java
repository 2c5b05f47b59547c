package com.jr.education.bean.home;

public class HomeIndustryBean {

    /**
     * id : 1
     * industryName : 工业和信息化产业
     * name :
     * selected : SELECTED
     */

    public int id;
    public String industryName;
    public String name;
    /**
     * selected is a string marker such as SELECTED, not a boolean.
     */
    public String selected;
}

package com.jr.education.bean.home;

public class HomeTabBean {

    /**
     * id : 36
     * name : 企问
     * type : ask
     * isOutstand : n
     * index : 1             #首页tab顺序
     */

    public int id;
    public String name;
    public String type;
    /**
     * isOutstand is a string flag such as n, not a boolean.
     */
    public String isOutstand;
    public int index;//首页tab展示顺序
}

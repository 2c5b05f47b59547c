package com.jr.education.bean.home;

/**
 * Describe:首页轮播图实体类
 */
public class BannerBean {

    /**
     * jumpUrl :
     * name :
     * id : 5
     * imgUrl :
     * jumpType : appLogin
     */

    public String jumpUrl;
    public String name;
    public int id;
    public String imgUrl;
    /**
     * jumpType holds a string code such as appLogin, as in the sample above.
     */
    public String jumpType;
}

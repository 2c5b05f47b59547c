/*
 * Plain data holder for one home-page top area, with a getter and setter for each of its four
 * string fields and no logic of its own.
 */
package com.jr.education.bean.home;

/**
 * Describe:首页顶部区域实体类
 */
public class PageAreaBean {

    /**
     * areaName : 证书百科
     * imgUrl :
     * type : builtIn    #内置
     * typeRelation : zsbk    #内置类型，非内置时为链接
     */

    private String areaName;
    private String imgUrl;
    /**
     * type and typeRelation are read together. By the field notes, type builtIn means the relation
     * names a built-in kind; otherwise the relation holds a link.
     */
    private String type;
    private String typeRelation;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeRelation() {
        return typeRelation;
    }

    public void setTypeRelation(String typeRelation) {
        this.typeRelation = typeRelation;
    }
}

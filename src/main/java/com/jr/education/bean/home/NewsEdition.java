package com.jr.education.bean.home;

/**
 * Describe:版本更新实体类
 */
public class NewsEdition {

    /**
     * code : 1.0.8    #版本号
     * state : notForce    #force 强制更新 / notForce 非强制
     * details :    #更新内容
     * packageUrl :    #安装包地址
     */

    private String code;
    private String state;
    private String details;
    private String packageUrl;

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    public String getDetails() {
        return details;
    }

    public String getPackageUrl() {
        return packageUrl;
    }
}

/*
 * Event carrying the new avatar photo path, set once in the constructor.
 */
package com.jr.education.bean.mine;

/**
 * 头像修改事件
 */
public class EvenBean {

    private String photoPath;

    public EvenBean(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}

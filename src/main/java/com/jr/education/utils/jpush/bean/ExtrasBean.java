/*
 * Serializable holder for two string extras, a jump type and a resource, read and written through
 * plain accessors; both stay null until set.
 */
package com.jr.education.utils.jpush.bean;

import java.io.Serializable;

public class ExtrasBean implements Serializable {
    private String jumpType;
    private String resource;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}

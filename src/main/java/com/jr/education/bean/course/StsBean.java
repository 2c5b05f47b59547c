/*
 * Serializable playback data: key fields, stk, video id, region and source, carried inside
 * class-hour beans.
 */
package com.jr.education.bean.course;

import java.io.Serializable;

public class StsBean implements Serializable {
    private static final long serialVersionUID = -7392264812463148446L;

    public String akId;
    public String akScret;
    public String stk;
    public String vid;
    public String regionId;

    public String source;
}

/*
 * Pairs a string id with a title as a Serializable holder.
 */
package com.jr.education.bean.video;

import java.io.Serializable;

public class VideoTitleBean implements Serializable {

    public String id;
    public String title;

}

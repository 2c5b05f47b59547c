/*
 * Holds one video's details and the course it belongs to as public fields. It is Serializable, so
 * it can be put into a Bundle or Intent extra. getSourceType reports the source kind as a plain
 * URL.
 */
package com.jr.education.bean.video;

import com.aliyun.player.aliyunplayerbase.bean.VideoSourceType;
import com.jr.education.bean.home.CoursesBean;

import java.io.Serializable;

public class VideoDetailBean implements Serializable {

    public int id;
    public int curriculumId;
    public int count;
    public String title;
    public String description;
    public String imgUrl;
    public int collectCount;
    public String coverUrl;
    public String firstFrameUrl;
    public String isCollect;
    public String videoTime;
    public String videoUrl;
    /**
     * The nested course object is serialized with this bean, so CoursesBean must itself be
     * Serializable or writing this object fails with NotSerializableException.
     */
    public CoursesBean curriculumDto;


    /**
     * Constant result that reads no field, not even videoUrl.
     */
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_URL;
    }

}

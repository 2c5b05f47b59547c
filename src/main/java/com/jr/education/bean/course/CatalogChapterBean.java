/*
 * Serializable catalog chapter with its name, type, image and description plus its class hours.
 */
package com.jr.education.bean.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目录课程类型实体
 */
public class CatalogChapterBean implements Serializable {
    private static final long serialVersionUID = -1596920602616022495L;

    public int id;
    public String chapterName;
    public String curriculumImgUrl;
    public String chapterType;
    public String description;
    /**
     * Starts as an empty list, so a newly built chapter can be iterated without a null check.
     */
    public List<CatalogClassBean> curriculumHourDtoList = new ArrayList<>();
}

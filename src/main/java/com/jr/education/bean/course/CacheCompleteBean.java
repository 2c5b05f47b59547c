/*
 * Cached course summary with its in-progress and finished download totals and its chapter list.
 */
package com.jr.education.bean.course;

import java.util.ArrayList;

public class CacheCompleteBean {
    public int id;//课程ID
    public String curriculumName;//课程名称
    public String curriculumImgUrl;//课程图片url
    public int loadingSize;//加载中总大小
    public int downloadSize;//下载完成总大小
    public int loadingNum;//加载中数量
    public int downloadNum;//下载完成数量
    public ArrayList<CatalogChapterBean> catalogDatas;//数据集合

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheCompleteBean that = (CacheCompleteBean) o;

        // Equality uses only the course id, so beans for the same course match in list lookups
        // even when their sizes or counts differ.
        return id == that.id;
    }
}

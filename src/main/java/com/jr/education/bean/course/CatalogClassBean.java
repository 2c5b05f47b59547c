/*
 * Serializable class-hour entry that mixes server data (title, duration, watch state, progress,
 * sts playback data) with local download state such as progress, save path, maximum length and
 * selection in the download list.
 */
package com.jr.education.bean.course;

import java.io.Serializable;

/**
 * 目录课时类型实体
 */
public class CatalogClassBean implements Serializable {
    private static final long serialVersionUID = -1355405754949983881L;

    public int hourProgress;
    public String isFastForward;
    public int id;
    public String curriculumHourTitle;
    public String duration;
    public String isWatch;
    public boolean isCurrent;
    public String curriculumHourName;
    public int watchNum;
    public int learnDuration;

    public StsBean sts;
    public String description;

    public String imgUrl;//课程封面图
    public String videoSize;//视频大小
    public int progress;//下载进度
    public String downType;//本地下载状态 0.全部下载 1.下载部分 2.未下载
    public boolean isDownload;//是否视频本地已下载
    public String mSavePath;//文件本地保存路径
    public long maxSecond;//文件最大长度s
    public boolean isSelect;// 是否在下载状态中选中
}

/*
 * Serializable detail of one class hour: its info block, the sts playback data and the list of
 * hours, with HourInfoBean nested to hold the hour's title, course id, duration, images, label and
 * fast-forward flag.
 */
package com.jr.education.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 章节详情
 */
public class ClassDetailBean implements Serializable {
    private static final long serialVersionUID = -6969269798810257648L;

	public HourInfoBean hourInfo;
    public StsBean sts;
    public List<CatalogClassBean> hourList;

    public static class HourInfoBean implements Serializable {
        private static final long serialVersionUID = 7844668700647073985L;

		public String curriculumHourTitle;
        public int curriculumId;
        public String duration;
        public String descriptionImgUrl;
        public String isFastForward;
        public String label;
        public String imgUrl;
    }
}

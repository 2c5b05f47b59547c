/*
 * Refresh event whose type is one of the REFRESH_ constants, 101 to 109, naming what to refresh.
 * Each constructor sets type plus its own extra fields and leaves the rest at their defaults, so
 * id and couponCategory are 0 and isCollect is null unless their constructor is used.
 */
package com.jr.education.bean.event;

public class EventRefreshBean {
    public static final int REFRESH_HOME_TAB = 101;
    public static final int REFRESH_VIDEO_TAB = 102;
    public static final int REFRESH_PAY_SUCCESS = 103;
    public static final int REFRESH_PAY_VIP_SUCCESS = 104;
    public static final int REFRESH_STUDY_PLAN = 105;
    public static final int REFRESH_VIDEO_SAVE = 106;
    public static final int REFRESH_CLOSE_CANCEL = 107;
    public static final int REFRESH_COUPON_SELECTED = 108;
    public static final int REFRESH_EXAM_APPLY = 109;

    public int type;
    public int id;
    public String isCollect;
    public int couponCategory;

    public EventRefreshBean(int type) {
        this.type = type;
    }

    public EventRefreshBean(int type, int id, String isCollect) {
        this.type = type;
        this.id = id;
        this.isCollect = isCollect;
    }

    /**
     * Two ints go to type and couponCategory, not id; an id needs the three-argument form, for
     * example (REFRESH_VIDEO_SAVE, 5, "yes").
     */
    public EventRefreshBean(int type, int couponCategory) {
        this.type = type;
        this.couponCategory = couponCategory;
    }
}

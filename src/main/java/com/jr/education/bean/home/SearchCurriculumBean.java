/*
 * One page of course search results whose records are CoursesBean, so each course's price getters
 * can be used on them directly. The paging counters are boxed and stay null when unset, so they
 * must be null-checked before unboxing.
 */
package com.jr.education.bean.home;

import java.util.List;

public class SearchCurriculumBean {


    /**
     * current : 1
     * pages : 1
     * records : [{"asset":0,"browseNum":6,"certificateId":"1","concentration":0,"concentration2":0,"courses":[],"coursesBOList":[],"createTime":1601193310000,"createUserId":1,"curriculumCertificateId":2,"curriculumNum":0,"effectiveTime":0,"effectiveUser":1,"forbidSale":0,"graphForm":0,"id":2,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","introduce":"<p>线上课程项目介绍</p>","isCertificate":"y","isCollect":"COLLECTION","isCollect2":"UN_COLLECTION","isHome":"1","isReservation":1,"isVipFree":"NOT_FREE","label":["石墨烯"],"level":"LEVEL_MASTER","liveEndTime":"0","marketPrice":"100.00","name":"线上课程课程","reservationNum":0,"sales":0,"state":"DISPLAY_UP","teacherId":1,"updateTime":1601193310000,"updateUserId":1,"vipIsFree":"NOT_FREE","vipPrice":"100.00"}]
     * size : 10
     * total : 1
     * searchCount : true
     */

    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    public Boolean searchCount;
    /**
     * The elements are Serializable CoursesBean objects, although this page class does not
     * implement Serializable itself.
     */
    public List<CoursesBean> records;

}

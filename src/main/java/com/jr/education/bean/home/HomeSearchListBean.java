/*
 * A combined search result with three separately paged sections: courses as SearchCurriculumBean,
 * recruitment as SearchRecruitmentBean and news as SearchNewsBean. In the sample, recruitment and
 * news are null while the course section is filled, so each section has to be null-checked before
 * use. The course records in the sample carry prices as strings such as "100.00", which fit
 * CoursesBean's String price fields and the Float.parseFloat formatting in its getters.
 */
package com.jr.education.bean.home;

import java.io.Serializable;

public class HomeSearchListBean implements Serializable {


    /**
     * curriculum : {"current":1,"pages":1,"records":[{"asset":0,"browseNum":6,"certificateId":"1","concentration":0,"concentration2":0,"courses":[],"coursesBOList":[],"createTime":1601193310000,"createUserId":1,"curriculumCertificateId":2,"curriculumNum":0,"effectiveTime":0,"effectiveUser":1,"forbidSale":0,"graphForm":0,"id":2,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","introduce":"<p>线上课程项目介绍</p>","isCertificate":"y","isCollect":"COLLECTION","isCollect2":"UN_COLLECTION","isHome":"1","isReservation":1,"isVipFree":"NOT_FREE","label":["石墨烯"],"level":"LEVEL_MASTER","liveEndTime":"0","marketPrice":"100.00","name":"线上课程课程","reservationNum":0,"sales":0,"state":"DISPLAY_UP","teacherId":1,"updateTime":1601193310000,"updateUserId":1,"vipIsFree":"NOT_FREE","vipPrice":"100.00"},{"asset":0,"browseNum":3,"certificateId":"1","concentration":0,"concentration2":0,"courses":[],"coursesBOList":[],"createTime":1601193280000,"createUserId":1,"curriculumCertificateId":2,"curriculumNum":0,"effectiveTime":0,"effectiveUser":1,"forbidSale":0,"graphForm":0,"id":3,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","introduce":"<p>线上课程项目介绍</p>","isCertificate":"y","isCollect":"COLLECTION","isCollect2":"UN_COLLECTION","isHome":"1","isReservation":1,"isVipFree":"NOT_FREE","label":["石墨烯"],"level":"LEVEL_MASTER","liveEndTime":"0","marketPrice":"100.00","name":"线下课程课程","reservationNum":0,"sales":0,"state":"DISPLAY_DOWN","teacherId":2,"updateTime":1601193365000,"updateUserId":1,"vipIsFree":"NOT_FREE","vipPrice":"100.00"}],"size":10,"total":2,"searchCount":true}
     * recruitment : null
     * news : null
     */

    public SearchCurriculumBean curriculum;
    public SearchRecruitmentBean recruitment;
    public SearchNewsBean news;

}

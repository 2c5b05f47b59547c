/*
 * A certificate detail response made of two parts. CertificateBean holds the certificate's
 * descriptive and bookkeeping fields. A RecommendCurriculumBean page holds the CoursesBean records
 * recommended with it. Neither class implements Serializable, unlike the certificate list beans in
 * this package.
 */
package com.jr.education.bean.home;

public class CertificateDetailBean {


    /**
     * certificate : {"id":1,"name":"电子技术软件开发师","imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","unit":"","level":"","organization":"","advantage":"","number":"","numberIsShow":"FALSE","description":"证书说明","detailsImgUrl":"","testWay":"考试方式","marketPrice":"价格","testPlan":"考试简介","registrationProcess":"报名流程","displayState":"DISPLAY_UP","shareUrl":"","collection":"COLLECTION","createTime":"2020-09-30T09:58:23","updateTime":"2020-09-30T09:58:23","createUserId":1,"updateUserId":1,"industryId":1,"count":0,"industryName":"工业和信息化产业","categoryId":0}
     * recommendCurriculumIpage : {"current":1,"pages":1,"records":[{"browseNum":6,"concentrateNum":0,"courses":[],"coursesBOList":[],"createTime":1601193310000,"createUserId":1,"curriculumCertificateId":2,"effectiveUser":1,"endTime":0,"forbidSale":0,"graphForm":0,"id":2,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","introduce":"<p>线上课程项目介绍</p>","isCollect":"COLLECTION","isFree":0,"isHome":1,"isReservation":1,"isVipFree":0,"label":["石墨烯"],"level":"LEVEL_MASTER","marketPrice":100,"name":"线上课程课程","sales":0,"state":"DISPLAY_UP","teacherId":1,"updateTime":1601193310000,"updateUserId":1,"vipIsFree":0,"vipPrice":100},{"browseNum":3,"concentrateNum":0,"courses":[],"coursesBOList":[],"createTime":1601193280000,"createUserId":1,"curriculumCertificateId":2,"effectiveUser":1,"endTime":0,"forbidSale":0,"graphForm":0,"id":3,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","introduce":"<p>线上课程项目介绍</p>","isCollect":"COLLECTION","isFree":0,"isHome":1,"isReservation":1,"isVipFree":0,"label":["石墨烯"],"level":"LEVEL_MASTER","marketPrice":100,"name":"线下课程课程","sales":0,"state":"DISPLAY_DOWN","teacherId":2,"updateTime":1601193365000,"updateUserId":1,"vipIsFree":0,"vipPrice":100}],"size":10,"total":2,"searchCount":true}
     */

    public CertificateBean certificate;
    /**
     * Reuses RecommendCurriculumBean, whose records are CoursesBean objects, so each recommended
     * course can use CoursesBean's price getters for display.
     */
    public RecommendCurriculumBean recommendCurriculumIpage;

    public static class CertificateBean {
        /**
         * id : 1
         * name : 电子技术软件开发师
         * imgUrl : /file/9adf98c4600e4e8aa65e06c46c6292de
         * unit :
         * level :
         * organization :
         * advantage :
         * number :
         * numberIsShow : FALSE
         * description : 证书说明
         * detailsImgUrl :
         * testWay : 考试方式
         * marketPrice : 价格
         * testPlan : 考试简介
         * registrationProcess : 报名流程
         * displayState : DISPLAY_UP
         * shareUrl :
         * collection : COLLECTION
         * createTime : 2020-09-30T09:58:23
         * updateTime : 2020-09-30T09:58:23
         * createUserId : 1
         * updateUserId : 1
         * industryId : 1
         * count : 0
         * industryName : 工业和信息化产业
         */

        public int id;
        public String name;
        public String imgUrl;
        public String unit;
        public String level;
        public String organization;
        public String advantage;
        public String number;
        /**
         * numberIsShow is a String flag (sample FALSE), not a boolean, so it has to be compared as
         * text.
         */
        public String numberIsShow;
        public String description;
        /**
         * detailsImgUrl is typed Object rather than String, so whatever the parser puts there must
         * be checked or cast before it is used as text.
         */
        public Object detailsImgUrl;
        public String testWay;
        /**
         * marketPrice is a String, and the sample value is free text, so nothing here parses it as
         * a number.
         */
        public String marketPrice;
        public String testPlan;
        public String registrationProcess;
        /**
         * displayState and collection are string codes, with sample values DISPLAY_UP and
         * COLLECTION, and are compared as text.
         */
        public String displayState;
        public String shareUrl;
        public String collection;
        /**
         * createTime and updateTime are kept as raw strings in the sample's date-time form;
         * nothing in this class parses them.
         */
        public String createTime;
        public String updateTime;
        /**
         * The creator, updater and industry ids and count are primitive ints, so a missing value
         * reads as 0, not null, while the String fields stay null.
         */
        public int createUserId;
        public int updateUserId;
        public int industryId;
        public int count;
        public String industryName;
    }


}

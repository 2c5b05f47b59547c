/*
 * A home page response with a learning-progress summary, a banner list, menu sections and a user
 * agreement version. Each MenuItemListBean section has three typed lists: live sessions, news
 * items and courses. In the sample the live and news lists are null and the course list is filled,
 * so each list needs a null check before use. None of these classes implement Serializable.
 */
package com.jr.education.bean.home;

import java.util.List;

public class HomeDetailBean {


    /**
     * learnSchedule : {"id":0,"curriculumImgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","lastDay":"10月12号","planDay":"4","percentage":50}
     * bannerList : [{"jumpUrl":"","name":"","id":5,"imgUrl":"","jumpType":"appLogin"},{"jumpUrl":"","name":"","id":6,"imgUrl":"","jumpType":"appLogin"},{"jumpUrl":"","name":"","id":7,"imgUrl":"","jumpType":"appLogin"}]
     * menuItemList : [{"id":58,"typesetting":"列表","title":"列表","menuItemLiveDTOList":null,"menuItemNewsDTOList":null,"menuItemCurriculumDtoList":[{"isWatch":"is_watch,2","curriculum":{"curriculumNum":20,"id":10,"isCertificate":"y","curriculumType":"","curriculumName":"测试课程","lastLearnHour":2,"curriculumTime":"12","curriculumForm":"","isCollection":"collection","isCurriculumSeries":"COLLECTION","curriculumLevel":"","practiceUrl":"/finish","introduce":"","createTime":"2020-08-19T10:59:16","createUserId":2,"updateTime":"2020-08-19T10:59:16","updateUserId":2,"liveEndTime":"0","forbidSale":0,"reservationNum":0,"imgUrl":"/file/a34fa194211e421798f9c193e8744159","asset":0,"curriculumNum":"20","level":"","industryId":0,"categoryId":0},"curriculumName":"测试课程","lastLearnHour":2,"curriculumTime":"12","curriculumForm":"","isCurriculumSeries":"COLLECTION","lastDay":"2020-08-19 12:04:19.737","imgUrl":"/file/a34fa194211e421798f9c193e8744159","percentage":"5"}]},{"id":59,"typesetting":"列表","title":"列表2","menuItemLiveDTOList":null,"menuItemNewsDTOList":null,"menuItemCurriculumDtoList":[]}]
     */

    public HomePlanBean learnSchedule;
    public List<BannerBean> bannerList;
    public List<MenuItemListBean> menuItemList;

    /**
     * userAgreementVersion is a float, so versions compare numerically, and it reads 0 when the
     * response leaves it out.
     */
    public float userAgreementVersion;

    public static class HomePlanBean {
        /**
         * id : 0
         * curriculumImgUrl : /file/9adf98c4600e4e8aa65e06c46c6292de
         * lastDay : 10月12号
         * planDay : 4
         * percentage : 50
         */

        public String id;
        /**
         * isLastLearn and isSeriesCurriculum are String flags, not booleans, so they are compared
         * as text.
         */
        public String isLastLearn;
        public String lastDay;
        /**
         * curriculumNum and planDay stay strings (sample planDay "4"), while percentage is an int
         * (sample 50).
         */
        public String curriculumNum;
        public String isSeriesCurriculum;
        public String planDay;
        public String curriculumName;
        public String curriculumImgUrl;
        public int percentage;
    }


    public static class MenuItemListBean {

        /**
         * id : 58
         * typesetting : 列表
         * title : 列表
         * menuItemLiveDTOList : null
         * menuItemNewsDTOList : null
         * menuItemCurriculumDtoList : [{"isWatch":"is_watch,2","curriculum":{"curriculumNum":20,"id":10,"isCertificate":"y","curriculumType":"","curriculumName":"测试课程","lastLearnHour":2,"curriculumTime":"12","curriculumForm":"","isCollection":"collection","isCurriculumSeries":"COLLECTION","curriculumLevel":"","practiceUrl":"/finish","introduce":"","createTime":"2020-08-19T10:59:16","createUserId":2,"updateTime":"2020-08-19T10:59:16","updateUserId":2,"liveEndTime":"0","forbidSale":0,"reservationNum":0,"imgUrl":"/file/a34fa194211e421798f9c193e8744159","asset":0,"curriculumNum":"20","level":"","industryId":0,"categoryId":0},"curriculumName":"测试课程","lastLearnHour":2,"curriculumTime":"12","curriculumForm":"","isCurriculumSeries":"COLLECTION","lastDay":"2020-08-19 12:04:19.737","imgUrl":"/file/a34fa194211e421798f9c193e8744159","percentage":"5"}]
         */

        public int id;
        public String typesetting;
        public String title;
        public boolean isMore;//是否可以展示更多，点击更多按钮，再根据type跳转
        public List<HomeLiveBean> menuItemLiveDTOList;
        /**
         * News items reuse SearchNewsBean.RecordsBean, the same element type the news search
         * results use.
         */
        public List<SearchNewsBean.RecordsBean> menuItemNewsDTOList;
        /**
         * Course items are full CoursesBean objects, so their price getters can be used directly
         * when the section is displayed.
         */
        public List<CoursesBean> menuItemCurriculumDtoList;

    }


}

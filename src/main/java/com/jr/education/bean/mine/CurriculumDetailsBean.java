/*
 * Models course detail data: a public CurriculumBean with the course's attributes, prices,
 * purchase and collect flags and certificate, and a private RecommendCurriculumIpageBean holding a
 * paged list of recommended course summaries. The recommendation page, its records and the
 * certificate bean keep their fields private and have no accessors, so only code inside
 * CurriculumDetailsBean can read them directly.
 */
package com.jr.education.bean.mine;

import java.util.List;

/**
 * 说明：课程详情
 */
public class CurriculumDetailsBean {
    /**
     * Stays null until it is assigned, so callers must check it before reading course fields.
     */
    public CurriculumBean curriculum;
    private RecommendCurriculumIpageBean recommendCurriculumIpage;

    /**
     * Several fields, such as startTime, teacherId and the offline ones, are typed Object with no
     * fixed type, so callers must check their runtime type before casting.
     */
    public static class CurriculumBean{
        public Integer id;
        public String curriculumForm;
        public String curriculumName;
        public String curriculumImgUrl;
        public String curriculumLevel;
        public String vipIsFree;
        public Object startTime;
        public Object endTime;
        public String label;
        public Object curriculumType;
        public String curriculumTime;
        public String isCurriculumSeries;
        public Integer effectiveTime;
        public String introduce;
        public String descriptionImgUrl;
        public Object certificateId;
        public Object offlineAddress;
        public Object teacherId;
        public Object offlineDetailedAddress;
        public Integer industryId;
        public Object offlineTime;
        public Object dbStartTime;
        public Object dbEndTime;
        public Object morePrice;
        public String isFree; //是否是体验课，是课不显示右上角分享。
        /**
         * The price fields are boxed Double, so they may be null, and unboxing a null throws
         * NullPointerException; as binary floating point, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public Double price; //价格
        public Double discountPrice;
        public Integer purchaseNum; //人数
        public String isBuy; //是否购买
        public String isCollect; //是否收藏
        public Double vipPrice; //vip价格
        //老师简介
        public List<?> teacherBOList;
        //课程目录
        public Integer chapterNum; //章节
        public Integer curriculumNum; //课时
        public Integer lastLearnHour;
        /**
         * The certificate linked to the course; its id, imgUrl and name are private inside the
         * nested class.
         */
        public CurriculumCertificateDtoBean curriculumCertificateDto;

        public static class CurriculumCertificateDtoBean {
            /**
             * id
             */
            private Integer id;
            /**
             * 证书IMG
             */
            private String imgUrl;
            /**
             * 证书名称
             */
            private String name;

        }

    }

    /**
     * A paged recommendation result: the counters total, size, current and pages, plus RecordsBean
     * summaries with an id, image URL, name and introduction.
     */
    public static class RecommendCurriculumIpageBean {
        private Integer total;
        private Integer size;
        private Integer current;
        private Boolean searchCount;
        private Integer pages;

        private List<RecordsBean> records;
        public static class RecordsBean {
            /**
             * id
             */
            private Integer id;
            /**
             * 课程图片
             */
            private String curriculumImgUrl;
            /**
             * 课程名称
             */
            private String curriculumName;
            /**
             * 简单介绍
             */
            private String introduce;
        }
    }
}

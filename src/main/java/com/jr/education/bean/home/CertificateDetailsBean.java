/*
 * A certificate detail response tied to a user: a RecommendCurriculumBean page of recommended
 * courses plus a UserCertificationBean record that links a certification to a user id.
 */
package com.jr.education.bean.home;

public class CertificateDetailsBean {

    /**
     * recommendCurriculumIpage : {"size":10,"total":0,"searchCount":true,"records":[],"current":1,"pages":0}
     * userCertification : {"id":5,"userId":2,"getTime":"2020-10-15","certificationDescription":"","certificationName":"","certificateImgSrc":"$file","certificateType":"","level":"111","createTime":"2020-10-15T00:00:00.000+0800","createUserId":0,"updateTime":"2020-10-15T00:00:00.000+0800","updateUserId":0}
     */

    public RecommendCurriculumBean recommendCurriculumIpage;
    public UserCertificationBean userCertification;

    public static class UserCertificationBean {
        /**
         * id : 5
         * userId : 2
         * getTime : 2020-10-15
         * certificationDescription :
         * certificationName :
         * certificateImgSrc : $file
         * certificateType :
         * level : 111
         * createTime : 2020-10-15T00:00:00.000+0800
         * createUserId : 0
         * updateTime : 2020-10-15T00:00:00.000+0800
         * updateUserId : 0
         */

        public int id;
        public int userId;
        /**
         * getTime, createTime and updateTime are unparsed strings. The sample shows getTime as a
         * plain date and the other two with a time and a zone offset.
         */
        public String getTime;
        public String certificationDescription;
        public String certificationName;
        public String certificateImgSrc;
        public String certificateType;
        /**
         * level is a String, not a number, even though the sample value is numeric.
         */
        public String level;
        public String createTime;
        public int createUserId;
        public String updateTime;
        public int updateUserId;
    }
}

/*
 * One page of RecruitDetailBean job postings with paging counters.
 */
package com.jr.education.bean.home;

import java.util.List;

/**
 * Describe:招聘中心首页实体类
 */
public class RecruitHomeBean {


    /**
     * size : 10
     * total : 0
     * searchCount : true
     * records : [{"id":1,"positionName":"销售代表","workPlace":"北京市北京市西城区","industryName":"工业和信息化产业","experienceRequirement":"三年以上","minDegree":"本科","workWay":"全职","salaryRange":" 3K-15K","positionDescription":"123","companyLogoUrl":"https://domain/file/9adf98c4600e4e8aa65e06c46c6292de"}]
     * current : 1
     * pages : 0
     */

    public int size;
    public int total;
    /**
     * searchCount is a String here, unlike the Boolean used by the other paged beans, so it is
     * compared as text (sample true).
     */
    public String searchCount;
    public int current;
    public int pages;
    public List<RecruitDetailBean> records;

}

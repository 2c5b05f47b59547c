package com.jr.education.bean.home;

import java.io.Serializable;

/**
 * Describe:招聘中心详情实体类
 */
public class RecruitDetailBean implements Serializable {


    /**
     * id : 1   #职业id
     * positionName : 销售代表     #职位名称
     * workPlace : 北京市北京市西城区      #工作地点（省+市+区）
     * detailAddress :    #详细地址
     * industryName : 工业和信息化产业     #所属行业
     * experienceRequirement : 三年以上   #工作经验
     * minDegree : 本科   #最低学历
     * workWay : 全职  #工作方式（兼职/全职）
     * salaryRange :  3K-15K     #薪资范围
     * positionDescription : 123   #职位描述
     * companyName :    #企业名称
     * companyLogoUrl : https://domain/file/9adf98c4600e4e8aa65e06c46c6292de   #logo路径,可能用imgurl代替
     */

    private static final long serialVersionUID = 6942363882851915399L;
    /**
     * id is a primitive and reads 0 when absent. The fixed serialVersionUID above keeps stored
     * instances readable.
     */
    public int id;
    public String positionName;
    public String workPlace;
    public String detailAddress;
    public String industryName;
    public String experienceRequirement;
    public String minDegree;
    public String workWay;
    /**
     * Raw text such as " 3K-15K", including the sample's leading space. Trim before comparing.
     */
    public String salaryRange;
    public String positionDescription;
    public String companyName;
    public String companyLogoUrl;
    /**
     * shareUrl is absent from the sample payload above and stays null when not sent.
     */
    public String shareUrl;
}

/*
 * Holds the user's profile and account state as public fields: identity and contact details,
 * learning fields, balances, VIP period and status flags. Every field except id, userId and
 * industryList is a String, including money, score and flags such as perfectStatus, so callers
 * compare codes like "0" and "1" as text and parse numbers themselves.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class UserInfoBean {
    /**
     * 地址
     */
    public String address;
    //学习领域
    public List<String> industryList;
    public String isHavePassword;
    public String islogin;
    public String couponsNumber;
    public String createTime;
    public String createUserId;
    //用户个人信息
    //性别
    public String sex;
    //头像img
    public String headPortraitUrl;
    /**
     * id and userId are primitive int, so each reads 0 when unset rather than null.
     */
    public int id;
    //个人介绍
    public String introduce;
    //零钱
    public String money;
    public String nickname;
    //微信openId
    public String openId;
    public String organizationId;
    //添加weixin抽取课程状态（0没抽取）（1抽取）
    public String payCurriclumStatus;
    //是否完善资料(0没完善)(1完善)
    public String perfectStatus;
    //联系方式
    public String phone;
    public String registerTime;
    public String remarks;
    //雪币
    public String score;
    public String sourceId;
    public String sourceType;
    public String status;
    public String updateTime;
    public String updateUserId;
    public int userId;
    public String userImgSrc;

    //vip到期时间
    public String vipExpirationTime;
    //vip开始时间
    public String vipStartTime;
    //微信号
    public String wechat;
    /**
     * 用户类型（学员）
     */
    public String userType;
    //学习天数
    public String learningTime;
    //生日时间
    public String birthday;
    //最近一次生日时间
    public String lastBirthdayTime;

    //用户名字
    public String username;
}

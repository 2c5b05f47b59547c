package com.jr.education.bean.mine;

/**
 * 说明：获取雪豆金额
 */
public class GetCoinBean {

    //注册账号增加雪豆（首次注册,每个手机号只可领取一次）
    public String start;

    //完善资料增加雪豆（只可以完成一次）
    public String perfect;

    //购买成功增加雪豆
    public String purchase;

    //二维码
    public String qrcode;
    //分享福利语句
    public String saying;

    //邀请一位学员可获得雪豆
    public String inviteXdMoney;

}

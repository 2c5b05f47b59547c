package com.jr.education.bean.mine;

/**
 * 说明：获取雪豆数量
 */
public class GetCoinNum {
    /**
     * Counts are Strings; parse before adding, since "10" + "5" gives "105".
     */
    public String start; //注册增加的雪豆数
    public String perfect; //完善资料增加的雪豆数
    public String purchase; //购课增加的雪豆数
    public String inviteXdMoney; //邀请好友学习增加的雪豆数
}

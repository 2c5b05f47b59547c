/*
 * Holds one VIP purchase record: the plan, prices, buyer, order and payment details, and the
 * resulting start and expiration times.
 */
package com.jr.education.bean.mine;

public class VIPHistoryBean {

    public int id;
    public int vipId;
    public String title;
    /**
     * oldPrice is a float while payPrice is a String, so payPrice must be parsed before the two
     * can be compared.
     */
    public float oldPrice; //原价
    public String payPrice; //实付金额
    public String username; //姓名
    public String phone; //电话
    public String createTime; //订单生成时间
    public String payTime; //到账时间
    public String startTime;
    public String expirationTime;
    public int userId;
    public String orderNo; //订单号
    public String sourceOrderNo;  //合并支付订单
    public String payType; //支付方式
    public String payResult; //支付结果
    public String vipType;
    public String createUserId;
    public String updateTime;
    public String updateUserId;
}

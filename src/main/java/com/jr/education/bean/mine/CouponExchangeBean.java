package com.jr.education.bean.mine;

/**
 * state holds the 0, 1 or 2 code as a String; compare with equals.
 */
public class CouponExchangeBean {

    //状态（0充值增加） （1购课使用） （2平台赠送）

    public String state;//状态（0充值增加）
}

package com.jr.education.bean.course;

public class ConvertCouponsBean {//兑换优惠券数据状态  1.成功  2.重复兑换 3.优惠券已无库存
    /**
     * The state arrives as a string, so compare it with "1", "2" or "3".
     */
    public String state;
}

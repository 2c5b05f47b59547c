/*
 * Serializable coupon with its name, use condition, expiry, state, amount, remark and the course
 * it applies to.
 */
package com.jr.education.bean.course;

import java.io.Serializable;

/**
 *优惠券
 */
public class CouponBean implements Serializable {
    private static final long serialVersionUID = 7530742956796556195L;
    public String name;
    /**
     * A Double wrapper, so it can be null when absent.
     */
    public Double condition;
    public String endTime;
    public String id;
    public String state;//状态  已兑换  已过期未使用
    public double money;
    public String remark;
    public String curriculumName;
    public int curriculumId;
}

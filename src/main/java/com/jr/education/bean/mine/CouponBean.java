/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.jr.education.bean.mine;

public class CouponBean {
}

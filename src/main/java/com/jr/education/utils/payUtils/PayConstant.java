/*
 * Shared payment constants: two integer payment-type codes and a string tag.
 */
package com.jr.education.utils.payUtils;

public interface PayConstant {

    /**
     * 支付类型
     */
    int PAY_TYPE_ALI = 1;
    int PAY_TYPE_WEIXIN = 2;

    /**
     * Tag 标识
     */
    String TAG = "pay";

}

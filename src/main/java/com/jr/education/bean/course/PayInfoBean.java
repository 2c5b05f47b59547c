/*
 * Payment parameters: an alipay string plus app id, partner id, prepay id, timestamp, nonce string
 * and sign.
 */
package com.jr.education.bean.course;

public class PayInfoBean {

    public String alipay;
    public String partnerid;
    public String appid;
    public String prepayid;

    public String timestamp;

    public String sign;
    public String noncestr;

}

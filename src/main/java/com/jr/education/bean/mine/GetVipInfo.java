/*
 * Pairs the user's UserInfoBean with a GetVip holding the VIP effective text, intro picture, money
 * and per-day money.
 */
package com.jr.education.bean.mine;

public class GetVipInfo {

    public UserInfoBean userInfo;
    public GetVip vipInfo;

    public static class GetVip {

        public String effectiveStr;
        public String introducePic;
        public String money;
        public String moneyDay;
    }
}

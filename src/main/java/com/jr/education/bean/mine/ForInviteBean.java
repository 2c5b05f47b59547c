/*
 * Holds an invited user's learnDay count, image, name and xdMoney amount.
 */
package com.jr.education.bean.mine;

public class ForInviteBean {
    public Integer learnDay;

    public String userImg;
    public String userName;
    public Integer xdMoney;
}

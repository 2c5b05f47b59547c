/*
 * Holds seven string settings as public fields, with no parsing or logic.
 */
package com.jr.education.bean.home;

public class SettingBean {

    public String qrcode;
    public String start;
    public String inviteXdMoney;
    public String saying;
    public String purchase;
    public String perfect;
    public String online_url;
}

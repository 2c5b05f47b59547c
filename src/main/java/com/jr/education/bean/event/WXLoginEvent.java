/*
 * Login result event with a status type and, when the user consents, the returned code.
 */
package com.jr.education.bean.event;

public class WXLoginEvent {
    public int type;//0 出错  3用户取消 4用户拒绝 其他用户同意
    public String code;

    public WXLoginEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

}

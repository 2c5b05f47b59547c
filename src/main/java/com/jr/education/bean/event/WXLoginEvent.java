package com.jr.education.bean.event;

public class WXLoginEvent {
    public int type;//-1 出错  -2用户取消 0用户同意
    public String code;

    /**
     * type follows the codes above. code is stored as given, even when null.
     */
    public WXLoginEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

}

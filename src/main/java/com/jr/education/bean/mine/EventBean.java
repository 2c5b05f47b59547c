/*
 * Wraps one user-info name string that the only constructor requires and the setter can change
 * later.
 */
package com.jr.education.bean.mine;

public class EventBean {

    public EventBean(String userinfoname) {
        this.userinfoname = userinfoname;
    }

    private  String  userinfoname;

    public String getUserinfoname() {
        return userinfoname;
    }

    public void setUserinfoname(String userinfoname) {
        this.userinfoname = userinfoname;
    }
}

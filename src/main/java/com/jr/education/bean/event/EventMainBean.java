/*
 * Main-screen event that carries a bottom tab id, a code with an index, or a code with a data
 * payload, depending on the constructor; fields a constructor leaves unset stay null or zero.
 */
package com.jr.education.bean.event;

public class EventMainBean<T> {
    public String tabId;//首页底部Tab ID
    public int code;//1母版课程详情之后的学习计划刷新
    public int index;
    public T data;

    public EventMainBean(String tabId) {
        this.tabId = tabId;
    }

    public EventMainBean(int code, int index) {
        this.code = code;
        this.index = index;
    }

    public EventMainBean(int code, T data) {
        this.code = code;
        this.data = data;
    }
}

package com.jr.education.bean;

public class VersionBean {
    /**
     * Defaults to "1", the Android value, unless overwritten after construction.
     */
    public String type="1";//1安卓 2IOS

    public int id;
    public String versionname;
    public String versioncode;
    public String subcontent;//更新内容
    public String downurl;//下载地址
    public String title;
    public String platform;
    public String tip;//是否提示 1提示更新版本 2提示更新插件 3都提示  0都不提示
}

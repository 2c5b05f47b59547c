package com.jr.education.bean.mine;

public class QuerAppCerBean {
/*
"certificateImgSrc":  证书img

"certificateType":  证书类型

"certificateResId": 证书id

"certificationName": 证书名字

"certificationDescription": 证书描述

"getTime":  获得时间

"createTime":  证书添加时间

"level": 证书的级别
*/
    public String certificateImgSrc;
    public String certificateType;
    public int id;
    /**
     * id identifies this record and certificateResId the certificate; both primitive ints read 0
     * when unset.
     */
    public int certificateResId;
    public String certificationName;
    public Object certificationDescription;
    public int userId;
    public String getTime;
    public String createTime;
    public Object createUserId;
    public Object updateTime;
    public Object updateUserId;
    public String level;
}

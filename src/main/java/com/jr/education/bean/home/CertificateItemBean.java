/*
 * A single certificate entry with count, id, image path and name. Its fixed serialVersionUID keeps
 * the Java serialization version id stable across recompiles.
 */
package com.jr.education.bean.home;

import java.io.Serializable;

public class CertificateItemBean implements Serializable {

    private static final long serialVersionUID = 7916575212806919776L;
    /**
     * count : 0
     * id : 1
     * imgUrl : /file/9adf98c4600e4e8aa65e06c46c6292de
     * name : 电子技术软件开发师
     */

    public int count;
    public int id;
    public String imgUrl;
    public String name;


}

/*
 * One industry with its id, name and the CertificateItemBean certificates under it. The fixed
 * serialVersionUID keeps the serialized version id from changing when the class is recompiled.
 */
package com.jr.education.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class CertificateIndustryBean implements Serializable {

    private static final long serialVersionUID = -1341219379935959017L;
    /**
     * certificateBOs : [{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"电子技术软件开发师"}]
     * id : 1
     * industryName : 工业和信息化产业
     */

    public ArrayList<CertificateItemBean> certificateBOs;
    public int id;
    public String industryName;

}

/*
 * One page of certificate search results reusing CertificateItemBean. The boxed counters stay null
 * when unset, so check them before unboxing.
 */
package com.jr.education.bean.home;

import java.util.List;

public class SearchCertificateBean {


    /**
     * current : 1
     * pages : 1
     * records : [{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"}]
     * size : 10
     * total : 1
     * searchCount : true
     */

    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    public Boolean searchCount;
    public List<CertificateItemBean> records;


}

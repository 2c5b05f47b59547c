/*
 * One page of live-session results as HomeLiveBean, with boxed paging counters that stay null when
 * unset.
 */
package com.jr.education.bean.home;

import java.util.List;

public class SearchLiveBean {

    /**
     * total : 3
     * size : 10
     * current : 1
     * searchCount : true
     * pages : 1
     */

    public Integer total;
    public Integer size;
    public Integer current;
    public Boolean searchCount;
    public Integer pages;
    public List<HomeLiveBean> records;
}

/*
 * Wraps one page of ApplyBean records together with the paging counters current, pages, size and
 * total.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class ApplyDataBean{
    public Integer current;
    public Integer pages;
    public Boolean searchCount;
    public Integer size;
    public Integer total;
    public List<ApplyBean> records;
}

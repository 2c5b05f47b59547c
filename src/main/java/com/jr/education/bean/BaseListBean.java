/*
 * One page of a paged response: the page counters and that page's records.
 */
package com.jr.education.bean;

import java.util.List;

/**
 * 分页数据
 */
public class BaseListBean<T> {
    public int current;
    public int pages;
    public int size;
    public boolean searchCount;
    public int total;
    public List<T> records;
}

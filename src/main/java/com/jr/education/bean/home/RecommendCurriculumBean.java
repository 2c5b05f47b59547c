/*
 * One page of CoursesBean records with primitive paging counters, which read 0 or false when
 * absent; records may be empty.
 */
package com.jr.education.bean.home;

import java.util.List;

public class RecommendCurriculumBean {


    /**
     * records : []
     * size : 10
     * total : 0
     * searchCount : true
     * current : 1
     * pages : 0
     */

    public int size;
    public int total;
    public boolean searchCount;
    public int current;
    public int pages;
    public List<CoursesBean> records;

}

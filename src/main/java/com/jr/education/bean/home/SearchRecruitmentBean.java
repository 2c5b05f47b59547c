/*
 * One page of recruitment results: the total count and the records, whose fields all come from
 * RecruitDetailBean.
 */
package com.jr.education.bean.home;

import java.util.List;

/**
 * Describe:招聘列表（分页）
 */
public class SearchRecruitmentBean {

    public int total;
    public List<RecordsBean> records;

    /**
     * 与招聘详情字段相同
     */
    public static class RecordsBean extends RecruitDetailBean {
    }
}

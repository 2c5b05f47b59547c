/*
 * Two string lists of filter options: salary ranges and experience levels.
 */
package com.jr.education.bean.home;

import java.util.List;

/**
 * Describe:招聘中心筛选条件
 */
public class RecruitScreenBean {

    public List<String> salaryList;
    public List<String> experienceList;
}

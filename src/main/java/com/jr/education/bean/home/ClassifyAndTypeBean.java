package com.jr.education.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:产业分类返回的数据
 */
public class ClassifyAndTypeBean implements Serializable {

    /**
     * Private fields with accessors. The setters store the caller's list as given, so later
     * changes to that list show through the getters.
     */
    private List<ClassifyBean> curriculumSort;
    private List<String> curriculumClass;

    public List<ClassifyBean> getCurriculumSort() {
        return curriculumSort;
    }

    public void setCurriculumSort(List<ClassifyBean> curriculumSort) {
        this.curriculumSort = curriculumSort;
    }

    public List<String> getCurriculumClass() {
        return curriculumClass;
    }

    public void setCurriculumClass(List<String> curriculumClass) {
        this.curriculumClass = curriculumClass;
    }

    /**
     * ClassifyBean is Serializable, so Java serialization of the outer object also covers
     * the elements of curriculumSort.
     */
    public static class ClassifyBean implements Serializable {
        /**
         * parentId : 0
         * id : 3
         * sortName : 二级分类
         */

        public int parentId;
        public int id;
        public String sortName;

    }
}

/*
 * A paged response with page counters and a list of AskListBean records. Both classes are
 * Serializable, so a whole page and its records can pass through Java serialization together.
 */
package com.jr.education.bean.home;

import java.io.Serializable;
import java.util.List;

public class AskDataBean implements Serializable {

    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    public Boolean searchCount;
    public List<AskListBean> records;

    public static class AskListBean implements Serializable {
        public String title;
        public String imgUrl;
        public String label;
        public String videoUrl;
        public String h5Url;
        public String detail;
        public String createTime;
        public int browseNum;
    }
}

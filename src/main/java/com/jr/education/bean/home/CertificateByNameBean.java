/*
 * A paged certificate list: page counters plus a list of RecordsBean entries, each with a count,
 * id, image path and name. The outer and nested classes are both Serializable, so a page and its
 * records can go through Java serialization together.
 */
package com.jr.education.bean.home;

import java.io.Serializable;
import java.util.List;

public class CertificateByNameBean implements Serializable {


    /**
     * current : 1
     * pages : 0
     * records : [{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"},{"count":0,"id":1,"imgUrl":"/file/9adf98c4600e4e8aa65e06c46c6292de","name":"碳排放管理师"}]
     * size : 10
     * total : 0
     * searchCount : true
     */

    public Integer current;
    /**
     * The counters are boxed Integer and Boolean, so any that are unset stay null rather than 0,
     * and unboxing them directly would throw NullPointerException.
     */
    public Integer pages;
    public Integer size;
    public Integer total;
    public Boolean searchCount;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable{
        /**
         * count : 0
         * id : 1
         * imgUrl : /file/9adf98c4600e4e8aa65e06c46c6292de
         * name : 碳排放管理师
         */

        public Integer count;
        /**
         * Unlike count, id is a primitive int, so it reads 0 when unset instead of null.
         */
        public int id;
        public String imgUrl;
        public String name;
    }
}

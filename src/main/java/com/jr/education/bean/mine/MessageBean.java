package com.jr.education.bean.mine;

import java.util.List;

/**
 * Describe:消息列表（分页）
 */
public class MessageBean {

    public List<RecordsBean> records;

    public static class RecordsBean {
        /**
         * id : 1
         * state : notread    #read 已读 / notread 未读
         * content :
         * createTime :
         */

        public String id;
        public String state;
        public String content;
        public String createTime;
    }
}

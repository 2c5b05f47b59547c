/*
 * A page of money orders: the paging counters plus RecordsBean entries with the payer, pay type,
 * amounts, order number, type and status.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class MoneyOrderBean {

    public Integer total;
    public Integer size;
    public Integer current;
    public Boolean searchCount;
    public Integer pages;
    public List<RecordsBean> records;

    public static class RecordsBean {
        public Integer pageSize;
        public Integer pageNo;
        public Integer id;
        public Integer userId;
        public String username;
        public String remark;
        public String payType;
        /**
         * payMoney and money are boxed Integer, so they hold whole numbers only and may be null,
         * and unboxing a null throws NullPointerException.
         */
        public Integer payMoney;
        public String orderNumber;
        public Integer money;
        public String type;
        public String createTime;
        public String status;

    }

}

/*
 * A page of coin records: a public records list of GetCoinListBean entries, with private paging
 * counters that have no accessors here.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class GetCoinList {

    private Integer total;

    private Integer size;

    private Integer current;

    private Boolean searchCount;

    private Integer pages;

    public List<GetCoinListBean> records;

    /**
     * The amounts and createTime are kept as strings, so any arithmetic or date handling must
     * parse them first.
     */
    public static class GetCoinListBean {
        public String payMoney;
        public String money;
        public String orderMoneyType;
        public String createTime;
        //用户名
        public String remark;
    }
}

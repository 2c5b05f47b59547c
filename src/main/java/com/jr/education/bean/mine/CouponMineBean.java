/*
 * One page of the user's coupons, with its paging counters stored as Double and a records list of
 * RecordsBean entries.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class CouponMineBean {

    public Double total;
    public Double size;
    public Double current;
    public Double pages;
    public Boolean searchCount;
    public List<RecordsBean> records;
    /**
     * One coupon entry; condition and money are read according to the coupon kind described above
     * condition.
     */
    public static class RecordsBean {
        public Double id;
        public String name;
        //未使用（可使用）、已使用、过期
        public String state;
        public String endTime;
        /**
         * 1.普通优惠券：满减金额
         * 2.折扣：折扣打几折
         * 3.关联体验课：关联体验课
         */
        public Double condition;
        public Double money;
        public String remark;
        public String curriculumName;
        /**
         * This is a primitive int, so it reads 0 when never set, while the boxed fields around it
         * stay null.
         */
        public int curriculumId;
    }

}

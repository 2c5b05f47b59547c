/*
 * Holds one course order as public fields: the order number and type, course, buyer, payment
 * amounts and state, plus isBuyTogether and the fields ending in Bt. Because it implements
 * Serializable, each value stored in its Object-typed fields must itself be serializable when the
 * bean is serialized.
 */
package com.jr.education.bean.mine;

import java.io.Serializable;

public class UserOrderBean implements Serializable {

    public Object balanceMoney;
    public Object balanceNo;
    public String balanceStatus;
    public Object couponId;
    /**
     * The money values are boxed Double, so they may be null; as binary floating point, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    public Double couponMoney;
    public Object curriculumDesc;
    public Integer curriculumId;
    public String curriculumImgUrl;
    public String curriculumName;
    public Integer id;
    public String isBuyTogether;
    public String isCurriculumSeries;
    public Object isFirst;
    public String orderNo;
    public Object orderNoBt;
    public Double score;
    public Object stateBt;
    public Integer pageNo;
    public Integer pageSize;
    public Double payMoney;
    public String payType;
    public Object sourceOrderNo;
    public String state;
    public String orderTime;
    public Integer purchaseNumber;
    public String orderType;
    public String curriculumForm;
    public Object updateTime;
    public Object updateUserId;
    public String username;
    public String phone;
    public Integer userId;
    public Object finishTime;
    public Object organization;
    public Object organizationName;
}

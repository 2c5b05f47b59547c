/*
 * Amounts for the course payment page: pay and list prices and money, course name and cover, and
 * the applied coupon with its deducted amount.
 */
package com.jr.education.bean.course;

/**
 * 课程详情页面金额计算
 */
public class PayCourseInfoBean {
    public String cover;
    public double payMoney;
    public double payPrice;
    public double money;
    public double price;
    public String type;

    public String currName;
    public double couponsDetailsMoney;
    public String couponsId;
}

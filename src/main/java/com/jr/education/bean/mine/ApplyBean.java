/*
 * Holds one activity sign-up record as public fields: the participant's name and phone, the
 * course, the place and times, and the order id and state.
 */
package com.jr.education.bean.mine;

public class ApplyBean{
    public String address; //活动地点
    public String courseName; //课程名字
    public Integer id; //id
    public String name; //参与人姓名
    /**
     * The audit fields typed Object carry no fixed type, so callers must check what they hold
     * before casting.
     */
    public Object createTime;
    public Object createUserId;
    public String detailAddress; //详细地点
    public String endTime; //活动结束时间
    public Integer orderId; //订单id
    public String orderState;
    public String phone; //联系电话
    public Object remark;
    public String startTime; //活动开始时间
    public Object updateTime;
    public Object updateUserId;
}

/*
 * Groups the login result: the user id, a UserInfoBean, the token and the isAnswer flag.
 */
package com.jr.education.bean.mine;

public class LoginResultBean {
    /**
     * 用户id
     */
    public String id;
    public UserInfoBean userBO;
    //只有登录接口有
    public String token;
    //回答问题
    public boolean isAnswer;
}

/*
 * Holds the server result codes that DefaultObservers compares with each reply's code.
 */
package com.jr.education.http;

public class CodeConfig{

    public static final String CODE_SUCCESS = "00000";//code
    public static String CODE_TOKEN_TIME_OUT = "00002";//token失效
    public static String CODE_INVALID_REQUEST = "00003";//无效的请求
    public static String CODE_NO_BUY = "00403";//用户无购买无法观看

}

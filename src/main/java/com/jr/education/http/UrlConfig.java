/*
 * Holds the fixed server addresses: BASE_URL is the API root, and the others are web pages;
 * ASK_URL ends with an open sourceId parameter that an id is appended to.
 */
package com.jr.education.http;

public class UrlConfig {

    public static final String BASE_URL = "http://api.learning.example/api/";       //接口地址


    public static final String RULE_URL = "http://app.learning.example/";
    public static final String ASK_URL = "http://app.learning.example/login?sourceType=friend&sourceId=";
    public static final String LOGIN_RULE ="http://app.learning.example/privacyPolicy";
}

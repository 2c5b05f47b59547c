/*
 * Whole-string regex checks on trimmed text, plus a comma splitter. A null argument throws from
 * trim.
 */
package com.jr.education.utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 特殊字符处理
 */

public class StringUtils {
    public static boolean stringFilter(String str) throws PatternSyntaxException {
        // Matches only when every character is an ASCII letter or digit, a CJK ideograph in
        // U+4E00–U+9FA5, or listed punctuation. An inner space or an empty string fails.
        String regEx = "[a-zA-Z0-9\u4E00-\u9FA5·！#￥（——）：；“”‘、，|《。》？、【】\\[\\]`" +
                "~!@#$%^&*()_\\-+=" + "<>?:\"{},.\\\\/;'\\[\\]]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str.trim());
        return m.matches();
    }

    /**
     * Accepts only ASCII letters and digits.
     */
    public static boolean stringFilterNS(String str) throws PatternSyntaxException {
        String regEx = "[a-zA-Z0-9]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str.trim());
        return m.matches();
    }

    /**
     * The sample mixes Chinese and ASCII with an ASCII comma and prints b = true.
     */
    public static void main(String[] args) {
        String ss = "与大咖一起学Wind,1h掌握使用方法";
        boolean b = StringUtils.stringFilter(ss);
        System.out.println("b = " + b);
    }
    public static List getTransform(String str){
        // Trailing empty fields are dropped, so "a,b," gives [a, b]. The returned list is
        // fixed-size and rejects add and remove.
        String[] newStr=str.split(",");
        List list= Arrays.asList(newStr);
        return list;
    }

}

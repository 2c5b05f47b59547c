/*
 * Turns money strings into display text. Each method returns an empty string for null or empty
 * input. Otherwise it parses the input with Float.parseFloat, so non-numeric text throws
 * NumberFormatException. A whole value prints without a decimal point, and a fractional one uses
 * float's default formatting.
 */
package com.jr.education.utils.payUtils;

import android.text.TextUtils;

public class PriceUtils {

    //价格自动带符号，是整数就不带小数点
    public static String priceChange(String money) {
        if (!TextUtils.isEmpty(money)) {
            float mon = Float.parseFloat(money);
            int mon2 = (int) mon;
            // Casting truncates toward zero, so the two values match only for whole amounts:
            // "12.0" gives ¥12, while "12.5" gives ¥12.5.
            return mon2 == mon ? "¥" + mon2 : "¥" + mon;
        }
        return "";
    }

    //价格按需带符号，是整数就不带小数点
    public static String priceChange(String money, boolean isNeedFuhao) {
        if (!TextUtils.isEmpty(money)) {
            float mon = Float.parseFloat(money);
            int mon2 = (int) mon;
            // Same whole-number test as the one-argument form; the flag only decides whether the
            // yuan sign is prefixed.
            if (mon2 == mon) {
                if (isNeedFuhao) {
                    return "¥" + mon2;
                } else {
                    return mon2 + "";
                }
            } else {
                if (isNeedFuhao) {
                    return "¥" + mon;
                } else {
                    return mon + "";
                }
            }
        }
        return "";
    }

    //免或者价格
    public static String priceMianOrNo(String money) {
        if (!TextUtils.isEmpty(money)) {
            float mon = Float.parseFloat(money);
            // Any zero value, such as "0.00", yields 免费; any other value is formatted with the
            // yuan sign.
            return mon == 0 ? "免费" : priceChange(money);
        } else {
            return "";
        }
    }

    //会员价为0时返回免费标记：都为0是free，否则vipfree
    public static String priceMark(String paymoney, String vipmoney) {
        if (!TextUtils.isEmpty(paymoney) && !TextUtils.isEmpty(vipmoney)) {
            float mon = Float.parseFloat(paymoney);
            float vmon = Float.parseFloat(vipmoney);
            // Only a zero VIP price produces a mark; ("10","5") falls through to an empty string.
            if (vmon == 0) {
                return mon == 0 ? "free" : "vipfree";
            }
        }
        return "";

    }
}

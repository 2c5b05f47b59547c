/*
 * Rounds prices to two decimals with half-up rounding from BigDecimal, double or string input. The
 * string variants return fallback values instead of throwing.
 */
package com.jr.education.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * 格式化BigDecimal
     *
     * @param decimal
     * @return
     */
    public static String formatBig(BigDecimal decimal) {
        // Null input returns null; 2.005 becomes "2.01", written without exponent notation.
        if (decimal != null) {
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return null;
    }

    /**
     * 格式化double类型
     *
     * @param num
     * @return
     */
    public static double formatPrice(double num) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored just
        // below that, rounds to 2.67.
        return new BigDecimal(num).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double formatPriceData(String num) {
        Double price = 0d;
        // Null, empty or unparsable input gives 0.0.
        if (TextUtils.isEmpty(num)) {
            return price;
        }

        try {
            BigDecimal decimal = new BigDecimal(num).setScale(2, RoundingMode.HALF_UP);
            price = decimal.doubleValue();
        } catch (Exception e) {
            return price;
        }
        return price;
    }

    public static String formatNumData(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        // Spaces are stripped before parsing, so "1 000" parses as 1000.
        String price = num.replaceAll(" ", "");

        if ("Pt Created".equals(price)) {
            return price;
        }

        if ("计算失败".equals(price)) {
            return "0.00";
        }

        BigDecimal decimal;
        try {
            decimal = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
            price = decimal.toPlainString();
            // With the scale fixed at 2, this matches only a zero fraction: 12.00 becomes 12,
            // while 12.50 stays.
            if (price.endsWith("00")) {
                price = price.substring(0, price.indexOf("."));
            }
        } catch (Exception e) {
            // Any other unparsable text falls back to "0.00".
            return "0.00";
        }

        return price;
    }
}

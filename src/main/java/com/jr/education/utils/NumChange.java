/*
 * Converts a non-negative integer of up to five digits into Chinese numeral text. It picks a
 * branch by digit count, writes the leading digit with its unit, and recurses on the remainder.
 * Zero yields an empty string, and so does any number of six or more digits.
 */
package com.jr.education.utils;

public class NumChange {

    // 保存阿拉伯数字中的1到9所对应到的中文字符
    private static char[] cnArr = new char[] { '一', '二', '三', '四', '五', '六',
            '七', '八', '九' };

    public static String arabicNumToChineseNum(int number) {
        String cnStr = "";
        String arbStr = String.valueOf(number);
        int len = arbStr.length();
        if (len == 1) {
            if (number == 0) {
                cnStr = "";
            } else {
                // Digit d maps to cnArr[d - 1].
                cnStr += cnArr[number - 1];
            }
        } else if (arbStr.length() == 2) {
            // Teens omit the leading 一: 15 gives 十五, and 10 returns 十 at once.
            if (arbStr.substring(0, 1).equals("1")) {
                cnStr += "" + '十';
                if (String.valueOf(number).substring(1, 2).equals("0")) {
                    return cnStr;
                }
            } else
                cnStr += cnArr[number / 10 - 1] + "十";
            // A units digit of 0 recurses to the empty string, so 20 gives 二十.
            cnStr += arabicNumToChineseNum((int) (number % 10));
        } else if (arbStr.length() == 3) {
            cnStr += cnArr[number / 100 - 1] + "百";
            int sub_num = (int) (number % 100);
            String sub_Str = String.valueOf(sub_num);
            // A remainder with fewer digits than the next lower place needs 零, so 105 gives 一百零五.
            // A zero remainder returns only the leading part, as 300 gives 三百.
            if (sub_Str.length() < 2) {
                if (sub_num == 0) {
                    return cnStr;
                } else {
                    cnStr += '零';
                }
            }
            cnStr += arabicNumToChineseNum(sub_num);
        } else if (arbStr.length() == 4) {
            cnStr += cnArr[number / 1000 - 1] + "千";
            int sub_num = (int) (number % 1000);
            String sub_Str = String.valueOf(sub_num);
            // The same rule one place up: 1005 gives 一千零五, and 1050 gives 一千零五十.
            if (sub_Str.length() < 3) {
                if (sub_num == 0) {
                    return cnStr;
                } else {
                    cnStr += '零';
                }
            }
            cnStr += arabicNumToChineseNum(sub_num);
        }else if (arbStr.length() == 5) {
            cnStr += cnArr[number / 10000 - 1] + "万";
            int sub_num = (int) (number % 10000);
            String sub_Str = String.valueOf(sub_num);
            if (sub_Str.length() < 4) {
                if (sub_num == 0) {
                    return cnStr;
                } else {
                    cnStr += '零';
                }
            }
            cnStr += arabicNumToChineseNum(sub_num);
        }
        return cnStr;
    }


}

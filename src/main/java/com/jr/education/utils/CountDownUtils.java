/*
 * Static countdown: initData sets the seconds left; each startCount call decrements them and
 * formats the result as mm:ss.
 */
package com.jr.education.utils;

/**
 * 订单支付倒计时，每秒调用一次 startCount
 */
public class CountDownUtils {
    private static long seconds;

    public static void initData(long secondsLeft) {
        seconds = secondsLeft;
    }

    public static String startCount() {
        // The count stops at zero; starting from 125, one call shows 02:04.
        if (seconds > 0) {
            seconds--;
        }
        return String.format("剩余支付时间 %02d:%02d", seconds / 60, seconds % 60);
    }
}

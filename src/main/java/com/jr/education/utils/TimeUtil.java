/*
 * Static helpers that read the device clock in the default time zone through Calendar and format
 * or parse dates with SimpleDateFormat patterns. Each method builds its own Calendar and
 * formatter, so calls share no state. The parsing helpers expect "yyyy-MM-dd" or "yyyy-MM-dd
 * HH:mm:ss" input, and most of them print the stack trace and fall back to 0 or an empty string
 * when parsing fails. Month values follow two conventions: some methods take a 1-based month and
 * subtract one, while others take or return Calendar's 0-based month directly.
 */
package com.jr.education.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 获取当前年
     */
    public static int getYear(){
        // Calendar.getInstance() uses the default time zone and locale, so this is the year on the
        // device's local clock.
        int Year = Calendar.getInstance().get(Calendar.YEAR);
        return Year;
    }

    /**
     * 获取当前月
     */
    public static int getMonth(){
        //注意：月份要加一
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // The value is Calendar's 0-based month, so March comes back as 2.
        return month;
    }

    /**
     * 获取当前日
     */
    public static int getDay(){
        // DAY_OF_MONTH is 1-based, from 1 to 31.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * 获取当前周
     */
    public static String getWeekOfDate() {
        Date dt = new Date();
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives an index from
        // 0 to 6 into weekDays, which starts with Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // The clamp keeps the array index from going below zero.
        if (w < 0) w = 0;
        return weekDays[w];
    }

    public static String getHMTime() {
        // HH gives 24-hour time, so a quarter past nine in the evening prints as "21:15".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String time = simpleDateFormat.format(new Date());
        return time;
    }

    public static String getYMDDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String dat = simpleDateFormat.format(new Date());
        return dat;
    }

    /**
     * 根据指定的年月获得某月最后一天
     *
     * @param year
     * @param month
     * @return
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // The month argument is 1-based here, so 2 becomes Calendar.FEBRUARY, which is 1.
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes DATE without carrying into MONTH, so rolling day 1 back by one wraps to the
        // month's last day: February of a leap year gives 29 and April gives 30.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 根据指定的年月获得某月第一天是星期几
     *
     * @param iniYear
     * @param iniMonth
     * @return
     */
    public static int getMonthFirthWeek(int iniYear, int iniMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, iniYear);
        // As in getMonthLastDay, the month argument is 1-based.
        calendar.set(Calendar.MONTH, iniMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //获取该月第一天
        int currentMonthFirstDay = calendar.get(Calendar.DAY_OF_WEEK);

        // The value is Calendar's DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, not a 0-based
        // index.
        return currentMonthFirstDay;
    }

    /**
     * 获取当前日期几月几日
     *
     * @return
     */
    public static String getTodayDate() {
        // Four-digit year followed by the Chinese year, month and day markers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String time = simpleDateFormat.format(new Date());
        return time;
    }

    /**
     * 获取当前年的月日：几月几日
     *
     * @return
     */
    public static String getTodayYYMDDate() {
        // yy keeps only the last two digits of the year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月dd日");
        String time = simpleDateFormat.format(new Date());
        return time;
    }

    public static String getTodaYMDyDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(new Date());
        return time;
    }

    /**
     * 获取昨日日期几月几日
     *
     * @return
     */
    public static String getYesterdayDate() {
        Calendar c = Calendar.getInstance();
        // Unlike roll, add carries across month and year boundaries, so on the first of a month
        // this gives the last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取昨日日期
     *
     * @return
     */
    public static String getYesterdayYMDDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取前日日期
     *
     * @return
     */
    public static String getYesterdayBeforDate() {
        Calendar c = Calendar.getInstance();
        // Two days back, with the same boundary carrying as the one-day version.
        c.add(Calendar.DAY_OF_MONTH, -2);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取明日日期几月几日
     *
     * @return
     */
    public static String getTomorrowDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // Uses a two-digit year, while the yesterday variants use four digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月dd日");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取明日日期
     *
     * @return
     */
    public static String getTomorrowYMDDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取后日日期几月几日
     *
     * @return
     */
    public static String getAfterTomorrowDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月dd日");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }

    /**
     * 获取后日日期
     *
     * @return
     */
    public static String getAfterTomorrowYMDDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(c.getTime());
        return time;
    }
    //通过date日期字符串获取  具体的 "day"，几号，类型为int
    public static int getDayByDate(String date) {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // A parse failure jumps to the catch and the method returns 0, which is never a valid
            // day of the month, so callers can test for it.
            c.setTime(fm.parse(date));
            int day = c.get(Calendar.DAY_OF_MONTH);
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getMDByDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String pattern = "MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String day = "";
        try {
            // Reformats "yyyy-MM-dd" input to month and day only; if parsing fails, day is still
            // "" and that is what gets returned.
            day = simpleDateFormat.format(format.parse(date));
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    public static String getYYYYMM(int out) {
        Calendar cal = Calendar.getInstance();
        // out is a month offset from now, negative for past months; add carries into the year, so
        // -1 in January lands in December of the previous year.
        cal.add(Calendar.MONTH, +out);
        // The pattern has two spaces between the year part and the month part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年  MM月");
        String time = simpleDateFormat.format(cal.getTime());
        return time;
    }

    public static int getYear(int out) {
        Calendar cal = Calendar.getInstance();
        // Uses the same offset rule as getYYYYMM, so for the same out the year matches the one
        // shown there.
        cal.add(Calendar.MONTH, +out);
        return cal.get(Calendar.YEAR);
    }

    public static int getMonth(int out) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, +out);
        // Returns Calendar's 0-based month, which is the form getDate(int, int, int) expects.
        return cal.get(Calendar.MONTH);
    }

    public static String getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        //注意，系统的 月份是 0代表1月
        calendar.set(Calendar.MONTH, month);
        // Calendar is lenient, so an out-of-range day such as 32 carries into the next month
        // instead of failing.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月dd日");
        String time = simpleDateFormat.format(calendar.getTime());
        return time;
    }

    public static String getDate(String time) {
        SimpleDateFormat sdf = null;
        SimpleDateFormat sdf2 = null;
        String sdfstr = "";
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf2 = new SimpleDateFormat("MM月dd日 HH:mm");
        try {
            // Drops the year and the seconds from a "yyyy-MM-dd HH:mm:ss" string; on a parse
            // failure sdfstr stays "".
            sdfstr = sdf2.format(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdfstr;
    }

    /**
     * 将长时间格式字符串转换为时间
     * @param dateString
     * @return
     */
    public static long DateToMillis(String dateString) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(dateString);
            calendar.setTime(date);
            // Milliseconds since the epoch, with the string read in the device's default time
            // zone; the 0 returned on failure is the same value as the epoch itself.
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取两个时间相隔的天数
     * @param startTime
     * @param endTime
     * @return
     */
    public static int getGapCount(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取实例
        Calendar c = Calendar.getInstance();
        Calendar d = Calendar.getInstance();
        Date startDate = null;
        Date endDate = null;
        try {
            // 表示将startDate设置成给定的时间
            startDate = sdf.parse(startTime);
            c.setTime(startDate);
            // Zeroing the time fields on both calendars counts calendar days rather than 24-hour
            // spans: 23:00 on one day to 01:00 two days later gives 2, although the times are only
            // 26 hours apart.
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            //表示将endDate设置成给定的时间
            endDate = sdf.parse(endTime);
            d.setTime(endDate);
            d.set(Calendar.HOUR_OF_DAY, 0);
            d.set(Calendar.MINUTE, 0);
            d.set(Calendar.SECOND, 0);
            d.set(Calendar.MILLISECOND, 0);
        } catch (ParseException e) {
            // If either string fails to parse, that Calendar keeps the current time from
            // getInstance, so the gap is measured against now.
            e.printStackTrace();
        }
        //getTime()方法返回一个Date对象，该对象表示Calendar对象的时间值（从历元到现在的毫秒偏移量）
        //然后计算两个时间差的天数
        return (int) ((d.getTime().getTime() - c.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    public static String getCountTimeByLong(long finishTime) {
        long totalTime = finishTime;//毫秒
        int hour = 0, minute = 0, second = 0;
        StringBuilder sb = new StringBuilder();
        //将小时、分钟、秒分离出来，小时、分钟没有值时不显示
        if (totalTime >= 3600000) {
            // finishTime is in milliseconds; the hour part is set only when at least one full hour
            // has passed.
            hour = (int) (totalTime / 3600000);
        }
        if (totalTime >= 60000) {
            minute = (int) ((totalTime - hour * 60L * 60 * 1000) / (60 * 1000));
        }
        // Worked example: 3,725,000 ms gives hour 1, minute 2 and second 5, printed as "1:02:05";
        // 65,000 ms prints "01:05" and 5,000 ms prints "05".
        second = (int) ((totalTime - hour * 60L * 60 * 1000 - minute * 60L * 1000) / 1000);
        // Hours are not zero-padded, unlike minutes and seconds.
        if (hour > 0 ) {
            sb.append(hour);
            sb.append(":");
        }
        // Minutes are printed whenever there are hours, even at 0, so exactly one hour prints
        // "1:00:00".
        if (minute > 0 || hour > 0) {
            if (minute < 10){
                sb.append("0");
                sb.append(minute);
            }else {
                sb.append(minute);
            }
            sb.append(":");
        }
        if (second < 10){
            sb.append("0");
            sb.append(second);
        }else {
            sb.append(second);
        }
        return sb.toString();
    }
    public static String minToHours(int duration) {
        // duration is in minutes, and s holds the same remainder as m and is the value printed:
        // 135 gives "2h15min", 61 gives "1h1min" and 45 gives "45min".
        long h = (long) duration / 60;
        int m = duration % 60;
        long s = (long) duration % 60;
        if (h > 0) {
            return "" + h + "h" + s + "min";
        } else {
            return "" + s + "min";
        }
    }

    /**
     * 为当前时间的第二天零点时间戳，根据此时间点做跨天处理
     */
    public static long getTimesnight() {
        Calendar calendar = Calendar.getInstance();
        // Setting HOUR_OF_DAY to 24 relies on the lenient Calendar carrying into the next day, so
        // the result is the coming midnight in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // 格式化时间
    public static String dealPlayTime(long seconds) {
        // The input is in seconds: 3725 gives "01:02:05" and 125 gives "02:05". %02d pads hours
        // but does not cap them, so 100 hours prints "100:00:00".
        long minute = seconds / 60;
        long hour = minute / 60;
        long second = seconds % 60;
        minute %= 60;
        if (hour > 0){
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }else {
            return String.format("%02d:%02d", minute, second);
        }
    }
}

package com.evrevan.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @description: 时间工具 (device time zone)
 */
public class DateUtil {

    public static Date getCurrentTime() {
        return new Date();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 00:00:00.000 of the day of date.
     */
    public static Date getDateStarByDay(Date date) {
        return dayBound(date, 0, 0, 0, 0);
    }

    /**
     * 23:59:59.999 of the day of date.
     */
    public static Date getDateEndByDay(Date date) {
        return dayBound(date, 23, 59, 59, 999);
    }

    private static Date dayBound(Date date, int hour, int minute, int second, int milli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, milli);
        return calendar.getTime();
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String longToTimeStr(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }

    /**
     * Milliseconds of a time text in pattern; 0 when it does not parse.
     */
    public static long timeStrToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            LogUtil.e("时间格式转换失败：" + time);
            return 0;
        }
    }

    /**
     * Time of a message as shown in the message list; empty when the message carries no time.
     */
    public static String getSaasTime(long time) {
        return time <= 0 ? "" : longToTimeStr(time, "yyyy-MM-dd HH:mm");
    }
}

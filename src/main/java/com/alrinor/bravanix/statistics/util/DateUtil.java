package com.alrinor.bravanix.statistics.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getDayTimeMillis() {
        // 86,400,000 ms still fits in an int, so the int product widens to long without overflow.
        return 24 * 60 * 60 * 1000;
    }

    /**
     * Compares calendar dates, so a difference of 0 or 1 day counts as the same day.
     * Month and year boundaries are taken into account, e.g. created on the 30th, checked on the
     * 2nd of the next month counts as more than one day.
     */
    public static Boolean getSameDay(long fileCreateTime) {
        Boolean isSameDay = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fileCreateTime);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        // 日期相差超过一天
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (calendar1.get(Calendar.YEAR) * 1000 + calendar1.get(Calendar.DAY_OF_YEAR)
                > calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)) {
            isSameDay = false;
        } else {
            isSameDay = true;
        }
        return isSameDay;
    }

    /**
     * 时间
     *
     * @param currentTimeMillis
     * @param timeFormat
     * @return
     */
    public static String getDateString(long currentTimeMillis, String timeFormat) {
        // A new formatter per call, since a SimpleDateFormat instance must not be shared between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        java.util.Date date = new java.util.Date(currentTimeMillis);
        return dateFormat.format(date);
    }

    /**
     * 时间
     *
     * @param currentTimeMillis
     * @return
     */
    public static String getDateString(long currentTimeMillis) {
        return getDateString(currentTimeMillis, TIME_FORMAT);
    }

    /**
     * 时间
     *
     * @return
     */
    public static String getDateString() {
        return getDateString(System.currentTimeMillis(), TIME_FORMAT);
    }

    /**
     * 获取系统时间
     *
     * @param format
     * @return
     */
    public static String getDataString(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);// 设置日期格式
        return df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间
    }

}

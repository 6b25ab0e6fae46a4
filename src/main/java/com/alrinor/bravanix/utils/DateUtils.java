/*
 * Converts between millisecond timestamps, date strings and Date or Calendar objects with
 * SimpleDateFormat, and compares two yyyy-MM-dd dates. Each method builds its own formatter, so
 * none is shared between calls. Date parse failures are printed and turned into an empty string,
 * null or false rather than thrown.
 */
package com.alrinor.bravanix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static final String DATE_FORMAT_WHITOUT_TIME = "yyyy-MM-dd";
    public static final String DATE_FORMAT_WHIT_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳转字符串
     *
     * @param timeStamp 时间戳
     * @param format    字符串格式（为空是默认格式为【yyyy-MM-dd HH:mm:ss】）
     * @return 字符串类型日期
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        // Null, empty and the literal text "null" give an empty string; any other value must be a
        // whole number of milliseconds or Long.valueOf throws.
        if (timeStamp == null || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = DateUtils.DATE_FORMAT_WHIT_TIME;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /**
     * 字符串日期转时间戳
     *
     * @param date   字符串类型日期
     * @param format 字符串格式
     * @return 时间戳
     */
    public static String date2TimeStamp(String date, String format) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns epoch milliseconds as text; a parse failure or a null format ends in the
            // catch and yields an empty string.
            return String.valueOf(sdf.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Date strToDate(String strDate, String format) {
        SimpleDateFormat Format = new SimpleDateFormat(format);
        Date strtodate = null;
        try {
            strtodate = Format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when strDate does not parse.
        return strtodate;
    }

    public static Date strToDate(String strDate) {

        // This variant expects minutes but no seconds, unlike DATE_FORMAT_WHIT_TIME.
        SimpleDateFormat Format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date strtodate = null;
        try {
            strtodate = Format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static Calendar strToCalendar(String strDate) {
        Date date = DateUtils.strToDate(strDate);
        Calendar calendar = Calendar.getInstance();
        // A date that fails to parse leaves the calendar at the current time.
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String getDateString(long timestamp, String formatString) {
        // Formats in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(formatString);
        Date date = new Date(timestamp);
        return formatter.format(date);
    }

    public static String getCurrDateString(String formatString) {

        return getDateString(System.currentTimeMillis(), formatString);
    }

    public static String getCurrDateString() {

        return getDateString(System.currentTimeMillis(), DateUtils.DATE_FORMAT_WHIT_TIME);
    }

    public static boolean isDateEqualsBigger(String date1, String date2) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1;
        Date dt2;
        boolean result = false;
        try {
            dt1 = formatter.parse(date1);
            dt2 = formatter.parse(date2);
            // The yyyy-MM-dd pattern drops any time part, so the result is true only when both
            // strings name the same day; a parse failure returns false.
            long compareTime = dt1.getTime() - dt2.getTime();
            if (compareTime == 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return result;
    }

    public static boolean isDateOneBigger(String date1, String date2) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1;
        Date dt2;
        boolean result = false;
        try {
            dt1 = formatter.parse(date1);
            dt2 = formatter.parse(date2);
            // True only when date1 is a strictly later day; equal or earlier days and unparsable
            // input give false.
            if (dt1.getTime() > dt2.getTime()) {
                result = true;
            } else if (dt1.getTime() < dt2.getTime()) {
                result = false;
            } else {
                result = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return result;
    }
}

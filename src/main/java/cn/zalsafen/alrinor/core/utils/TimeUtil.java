package cn.zalsafen.alrinor.core.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Current date parts for the date pickers (month is 1-based) and date formatting of timestamps.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    public static int getCurrentYear() {
        // Each getter reads a fresh Calendar in the default time zone.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January gives 1 here.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentHour() {
        // 24-hour clock, 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    public static String longParseYMDString(long time) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe; Locale.CHINA keeps the
        // digits the same whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm".
     */
    public static String longParseYMDHMString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Short display form of a "yyyy-MM-dd[ HH:mm:ss]" date: the day only, written "yyyy.MM.dd".
     * Null or empty gives "".
     */
    public static String getNewReplace(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String day = date.trim();
        // The text is trimmed first, so a space found here always follows the day part.
        int space = day.indexOf(' ');
        if (space > 0) {
            day = day.substring(0, space);
        }
        // Text without a space is kept whole; only its dashes become dots.
        return day.replace('-', '.');
    }
}

/*
 * Converts between epoch milliseconds and text through SimpleDateFormat, in the default locale and
 * time zone. Each call makes a new formatter, so no formatter is shared between threads.
 */
package common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    /**
     * 当前时间, e.g. "2024-03-05 09:07:30"
     */
    public static String getCurrentTime() {
        return parseLongToString(System.currentTimeMillis());
    }

    public static String parseLongToString(long millis) {
        return parseLongToString(millis, DEFAULT_PATTERN);
    }

    public static String parseLongToString(long millis, String pattern) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException to the caller.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 月日, e.g. "03月05日"
     */
    public static String parseLongToMonthAndDay(long millis) {
        return parseLongToString(millis, "MM月dd日");
    }

    /**
     * Parses the text with the pattern; text that doesn't match gives 0.
     */
    public static long parseStringToMillis(String time, String pattern) {
        // A null time gives 0, as unparseable text does. Since 0 is also the epoch itself, the
        // result alone cannot tell these cases apart.
        if (time == null) {
            return 0;
        }
        try {
            // parse reads from the start of the text and ignores anything after a match.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

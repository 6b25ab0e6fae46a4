/*
 * Parses date strings with a caller-supplied pattern under the Chinese locale and turns empty
 * input or a parse failure into null. The other two helpers build on that parser: one converts the
 * result to whole seconds since the epoch, the other compares two yyyy-MM-dd dates.
 */
package cn.zalsafen.alrinor.widget.picker.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析与比较.
 */
public class DateUtils {

    /**
     * 按给定格式解析; 为空或格式不符时返回 null.
     */
    public static Date parseDate(String dateStr, String dataFormat) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(dataFormat, Locale.CHINA);
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按格式解析后的时间戳, 单位为秒; 解析失败时为 0.
     */
    public static long getLongFromDate(String dateStr, String dataFormat) {
        Date date = parseDate(dateStr, dataFormat);
        // Integer division drops the milliseconds, so 1500 ms becomes 1 s. A failed parse gives 0,
        // which cannot be told apart from the epoch itself.
        return date == null ? 0 : date.getTime() / 1000;
    }

    /**
     * 两个 yyyy-MM-dd 日期, 开始晚于结束时返回 true; 任一无法解析时返回 false.
     */
    public static boolean comparisonDifference(String startDate, String endDate) {
        Date start = parseDate(startDate, "yyyy-MM-dd");
        Date end = parseDate(endDate, "yyyy-MM-dd");
        if (start == null || end == null) {
            return false;
        }
        // after is strict, so two equal dates return false.
        return start.after(end);
    }
}

/*
 * Shared constants for the chart screens: visible x-axis ranges, value bounds, chart-type button
 * codes, series colours and sample date strings.
 */
package com.alrinor.bravanix.config;

import com.alrinor.bravanix.R;

public class CustomConstant {
    /**
     * The upper limit differs by chart kind, 18 entries for bar charts and 5 for line charts.
     */
    public static final float SET_VISIBLE_XRANGE_MINIMUM = 3f;
    public static final float SET_VISIBLE_XRANGE_MAXIMUM_BAR = 18f;
    public static final float SET_VISIBLE_XRANGE_MAXIMUM_LINE = 5f;
    public static final float SET_MINVALUE = 0.98f;
    public static final float SET_MAXVALUE = 1.02f;
    public static final int SET_X_MAX_VISIBLE_VALUE_COUNT = 2;
    /**
     * The button codes are compared as strings, "1" through "4", rather than as ints.
     */
    public static final String TYPE_CHART_LINE_BTN = "1";
    public static final String TYPE_CHART_BAR_BTN = "2";
    public static final String TYPE_CHART_LIST_BTN = "3";
    public static final String TYPE_CHART_PIE_BTN = "4";
    //图标线显示的颜色
    public static final  int[] CHARTCOLORS = new int[]{R.color.c101, R.color.c109, R.color.c106, R.color.c107, R.color.c111,R.color.c115};
    //测试数据
    public static final String[] mDateTime = new String[]{
            "2016-03-01", "2016-04-02", "2016-03-03", "2016-04-03", "2016-03-03","2016-06-03","2016-06-03", "2016-07-03", "2016-08-03","2016-03-03",
            "2016-04-03", "2016-03-03", "2016-04-03", "2016-03-03","2016-04-03","2016-06-03","2016-07-03", "2016-08-03","2016-08-03","2016-06-03"
    };

}

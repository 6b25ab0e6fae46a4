package cn.zalsafen.alrinor.food_record.mvp.view.picker.config;

/**
 * What the time picker lets the user choose.
 */
public enum Type {
    /**
     * 年月日
     */
    YEAR_MONTH_DAY,
    /**
     * 时分
     */
    HOURS_MINS
}

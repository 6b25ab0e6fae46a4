/*
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework, WheelPicker), which no registry
 * serves: a year-month-day wheel dialog with the members this app calls.
 */
package cn.qqtheme.framework.picker;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 日期选择器: picks a year, month and day within a range; months are 1 to 12.
 */
public class DatePicker extends DateWheelPicker {

    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Context context) {
        super(context);
    }

    /**
     * @param mode the layout mode the app passes (always year-month-day here)
     */
    public DatePicker(Context context, int mode) {
        // Mode is ignored. AndroidPicker's own picker shows fewer wheels in its year-month and
        // month-day modes.
        super(context);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        addDateWheels(row);
    }

    @Override
    protected void onSubmit() {
        takeDateWheels();
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(selectedYear), pad(selectedMonth), pad(selectedDay));
        }
    }

    /**
     * Gets the picked date as text, month and day two digits, e.g. "2024", "03", "05".
     */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}

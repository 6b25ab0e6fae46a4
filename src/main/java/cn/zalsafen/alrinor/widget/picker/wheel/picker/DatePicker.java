/*
 * Builds a dialog body of three wheels for year, month and day whose bounds follow the chosen year
 * and month. The range and selection setters only matter if they are called before makeCenterView,
 * which reads those fields once to build the wheels. After that, the year and month wheels' change
 * listeners re-run updateMonthAndDay to narrow the month and day wheels. onSubmit reads all three
 * wheels.
 */
package cn.zalsafen.alrinor.widget.picker.wheel.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * 年月日选择器. The range is inclusive at both ends; months and days outside it cannot be turned
 * to. The picked values reach the listener as strings, month and day padded to two digits.
 */
public class DatePicker extends WheelPicker {

    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to match the wheel's 1 to 12.
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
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

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        yearWheel = addWheel(row, startYear, endYear, selectedYear, "年");
        monthWheel = addWheel(row, 1, 12, selectedMonth, "月");
        dayWheel = addWheel(row, 1, 31, selectedDay, "日");
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonthAndDay(true));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonthAndDay(false));
        // The month and day wheels were added with full 1–12 and 1–31 ranges; this first pass
        // narrows them to the bounds and the real month length, and false keeps the initial
        // selection instead of resetting it.
        updateMonthAndDay(false);
        return row;
    }

    private void updateMonthAndDay(boolean yearChanged) {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        // With resetWhileWheel on, a year turn moves to the first allowed month. Otherwise
        // setRange clamps the kept month: with start 2000-03-15, month 1 carried into year 2000
        // becomes 3.
        int month = yearChanged && resetWhileWheel ? minMonth : monthWheel.getValue();
        setRange(monthWheel, minMonth, maxMonth, month);
        // Reads back the clamped month so the day bounds are computed for the month actually
        // shown.
        month = monthWheel.getValue();
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        // The day cap is the month length, further limited by endDay in the end month. For
        // February 2024 that is min(29, 31) = 29, so a day of 31 carried over from January is
        // clamped to 29.
        int maxDay = Math.min(daysInMonth(year, month), year == endYear && month == endMonth ? endDay : 31);
        setRange(dayWheel, minDay, maxDay, resetWhileWheel && yearChanged ? minDay : dayWheel.getValue());
    }

    static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Clearing first leaves only the year and month set with day 1, so the result depends on
        // them alone: 28 for February 2023, 29 for 2024.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            // The year is passed unpadded, while month and day get a leading zero below 10, e.g.
            // "2024", "03", "07".
            onDatePickListener.onDatePicked(String.valueOf(yearWheel.getValue()),
                    fillZero(monthWheel.getValue()), fillZero(dayWheel.getValue()));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}

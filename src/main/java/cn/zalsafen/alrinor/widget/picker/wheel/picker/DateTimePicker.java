/*
 * Puts five wheels, year to minute, in one row. The date wheels narrow to the start and end dates
 * the same way as in DatePicker and reuse its daysInMonth, while the hour wheel limits the minute
 * wheel. The range and selection setters are read only when makeCenterView builds the wheels. The
 * year and month listeners re-run updateDate, the hour listener re-runs updateMinute, and onSubmit
 * reports all five values as strings.
 */
package cn.zalsafen.alrinor.widget.picker.wheel.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * 年月日时分选择器. The time mode HOUR_12 shows hours 1 to 12; any other mode shows 0 to 23.
 */
public class DateTimePicker extends WheelPicker {

    /**
     * Only this value changes behaviour: the hour wheel becomes 1..12 and the initial hour is read
     * from Calendar.HOUR; timeMode is compared with nothing else.
     */
    public static final int HOUR_12 = 4;

    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        // Sets the 12-hour bounds in the constructor, so a later setTimeRangeStart or
        // setTimeRangeEnd call can still overwrite them.
        if (timeMode == HOUR_12) {
            startHour = 1;
            endHour = 12;
        }
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(timeMode == HOUR_12 ? Calendar.HOUR : Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        yearWheel = addWheel(row, startYear, endYear, selectedYear, "年");
        monthWheel = addWheel(row, 1, 12, selectedMonth, "月");
        dayWheel = addWheel(row, 1, 31, selectedDay, "日");
        hourWheel = addWheel(row, startHour, endHour, selectedHour, "时");
        minuteWheel = addWheel(row, 0, 59, selectedMinute, "分");
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDate(true));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDate(false));
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateMinute());
        // Both narrowing passes run once, so the initial ranges already respect the date and time
        // bounds before the row is shown.
        updateDate(false);
        updateMinute();
        return row;
    }

    private void updateDate(boolean yearChanged) {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        // A year turn with resetWhileWheel selects the first allowed month; a month turn passes
        // false, so the month stays put.
        setRange(monthWheel, minMonth, maxMonth, yearChanged && resetWhileWheel ? minMonth : monthWheel.getValue());
        int month = monthWheel.getValue();
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        // Day bound for the clamped month: with end 2030-06-20 and June 2030 shown, it is min(30,
        // 20) = 20.
        int maxDay = Math.min(DatePicker.daysInMonth(year, month), year == endYear && month == endMonth ? endDay : 31);
        setRange(dayWheel, minDay, maxDay, yearChanged && resetWhileWheel ? minDay : dayWheel.getValue());
    }

    private void updateMinute() {
        int hour = hourWheel.getValue();
        // Minute bounds apply only at the boundary hours and ignore the date. With 9:30 to 18:00,
        // hour 9 allows 30..59, hour 18 allows only 0, and other hours allow 0..59.
        int minMinute = hour == startHour ? startMinute : 0;
        int maxMinute = hour == endHour ? endMinute : 59;
        // The minute is never reset on an hour change; setRange only clamps it, so 15 becomes 30
        // when turning to hour 9.
        setRange(minuteWheel, minMinute, maxMinute, minuteWheel.getValue());
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            // Every value except the year is zero-padded to two digits, so 9:05 arrives as "09"
            // and "05".
            onDateTimePickListener.onDateTimePicked(String.valueOf(yearWheel.getValue()),
                    fillZero(monthWheel.getValue()), fillZero(dayWheel.getValue()),
                    fillZero(hourWheel.getValue()), fillZero(minuteWheel.getValue()));
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}

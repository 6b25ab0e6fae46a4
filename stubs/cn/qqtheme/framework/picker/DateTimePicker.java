/*
 * Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, WheelPicker), which no
 * registry serves: a date and 24-hour time wheel dialog with the members this app calls.
 */
package cn.qqtheme.framework.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期时间选择器: year, month and day (unless hidden) and hour (0-23) and minute; the selection
 * starts at now.
 */
public class DateTimePicker extends DateWheelPicker {

    private boolean showYearMonthDay = true;
    private int selectedHour;
    private int selectedMinute;
    private NumberPicker hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    /**
     * @param mode the time mode the app passes (always 24-hour here)
     */
    public DateTimePicker(Context context, int mode) {
        super(context);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setIsShowYearMonthDay(boolean show) {
        this.showYearMonthDay = show;
    }

    /**
     * Years the date wheels offer, whole years from January 1 to December 31.
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.startMonth = 1;
        this.startDay = 1;
        this.endYear = endYear;
        this.endMonth = 12;
        this.endDay = 31;
    }

    /**
     * Selects the date and keeps the time selected so far.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        if (showYearMonthDay) {
            addDateWheels(row);
        }
        hourWheel = addWheel(row, 0, 23, selectedHour, "时");
        minuteWheel = addWheel(row, 0, 59, selectedMinute, "分");
    }

    @Override
    protected void onSubmit() {
        if (showYearMonthDay) {
            takeDateWheels();
        }
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(String.valueOf(selectedYear), pad(selectedMonth),
                    pad(selectedDay), pad(selectedHour), pad(selectedMinute));
        }
    }

    /**
     * Gets the picked date and time as text, all but the year two digits, e.g. "2024", "03", "05",
     * "09", "07".
     */
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}

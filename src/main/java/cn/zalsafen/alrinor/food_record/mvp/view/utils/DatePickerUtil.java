/*
 * Opens wheel-style date and time pickers and converts between picker milliseconds and calendar
 * fields. The show methods build a starting time from the given fields and open a TimePickerDialog
 * through showPickerDialog. When a value is set, they split the picked milliseconds back into
 * fields with the get helpers and pass those fields as strings to the caller's listener. All field
 * conversions use the device's default time zone through Calendar.getInstance.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.view.picker.TimePickerDialog;
import cn.zalsafen.alrinor.food_record.mvp.view.picker.config.Type;
import cn.zalsafen.alrinor.food_record.mvp.view.picker.listener.OnDateSetListener;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickerUtil {

    public static void showYMDDatePicker(Activity activity, String title, int year, int month, int day, DatePicker.OnYearMonthDayPickListener listener) {
        // Fields are formatted without zero padding, so month 3 and day 5 give "-3-5" after the
        // year. The string is then parsed with the yyyy-MM-dd pattern.
        String date = String.format("%s-%s-%s", year, month, day);
        long defaultTime = DateUtils.getLongFromDate(date, "yyyy-MM-dd");
        // Scaled by 1000 into the milliseconds that the picker's setCurrentMillseconds takes.
        defaultTime = defaultTime * 1000;
        showPickerDialog(activity, Type.YEAR_MONTH_DAY, title, defaultTime, new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // Month is passed as 1 to 12, because getMonth adds one to Calendar's zero-based
                // month.
                listener.onDatePicked(String.valueOf(getYear(millseconds)), String.valueOf(getMonth(millseconds)), String.valueOf(getDay(millseconds)));
            }
        });
    }

    public static void showHMTimePicker(AppCompatActivity activity, String title, int hour, int minute, TimePicker.OnTimePickListener listener) {
        String date = String.format("%s:%s", hour, minute);
        // Parsed from an hour and minute only. The callback reads back only the hour and minute,
        // so the date part of the picked time never reaches the listener.
        long defaultTime = DateUtils.getLongFromDate(date, "HH:mm");
        defaultTime = defaultTime * 1000;
        showPickerDialog(activity, Type.HOURS_MINS, title, defaultTime, new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                listener.onTimePicked(String.valueOf(getHour(millseconds)), String.valueOf(getMinute(millseconds)));
            }
        });
    }

    public static int getYear(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        // Calendar.MONTH counts from 0, so January becomes 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        // HOUR_OF_DAY gives 0 to 23, matching the HH pattern used by showHMTimePicker.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        return calendar.get(Calendar.MINUTE);
    }

    public static int getSecond(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millseconds));
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Shows a non-cyclic picker of the given type, starting at currentTime; the listener receives
     * the chosen time in milliseconds. It uses the platform fragment manager and the activity's
     * class name as the dialog tag.
     */
    public static void showPickerDialog(Activity activity, Type type, String title, long currentTime, OnDateSetListener listener) {
        new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setTitleStringId(title)
                .setCyclic(false)
                .setCurrentMillseconds(currentTime)
                .setThemeColor(activity.getResources().getColor(R.color.color_black))
                .setType(type)
                .setWheelItemTextNormalColor(activity.getResources().getColor(R.color.textDarkBlue)) // 非选中文字颜色
                .setWheelItemTextSelectorColor(activity.getResources().getColor(R.color.finishBlue)) // 选中文字颜色
                .setWheelItemTextSize(14) // 滚轮选择器文字大小
                .build().show(activity.getFragmentManager(), activity.getClass().getName());
    }

}

/*
 * Builds its whole layout in code: a bar with cancel, title and confirm texts above NumberPicker
 * wheels chosen by type. The wheels start at currentMillseconds, or at the present time when none
 * was set. For dates, changing the year or month recomputes the number of days the day wheel
 * offers. Confirming starts again from the same starting time, writes the wheel values into it and
 * passes the milliseconds to the callback, if there is one, before dismissing. Builder fills every
 * setting, and onCreateView reads them when the view is created.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.picker;

import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.zalsafen.alrinor.food_record.mvp.view.picker.config.Type;
import cn.zalsafen.alrinor.food_record.mvp.view.picker.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog with wheels for year, month and day, or for hour and minute; 确定 hands the chosen time
 * to the callback and closes, 取消 only closes. Built through Builder.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * Years offered before and after the year of the starting time.
     */
    private static final int YEAR_SPAN = 10;

    /**
     * May be null; sureClicked then dismisses without reporting a value.
     */
    private OnDateSetListener callBack;
    private String title;
    /**
     * Passed to every wheel's setWrapSelectorWheel. By default, scrolling past the last value
     * wraps round to the first.
     */
    private boolean cyclic = true;
    /**
     * Boxed so that null can mean no starting time was set, in which case start() uses the
     * present.
     */
    private Long currentMillseconds;
    /**
     * Text colour of the three bar texts. It stays 0, which is fully transparent, unless the
     * Builder sets it.
     */
    private int themeColor;
    private Type type = Type.YEAR_MONTH_DAY;
    private int wheelItemTextNormalColor;
    private int wheelItemTextSelectorColor;
    private int wheelItemTextSize;

    /**
     * The wheels in display order: year, month, day for dates, or hour, minute for HOURS_MINS,
     * where third stays null.
     */
    private NumberPicker first;
    private NumberPicker second;
    private NumberPicker third;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createBar());

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        Calendar calendar = start();
        // Any type other than HOURS_MINS gets the three date wheels.
        if (type == Type.HOURS_MINS) {
            first = wheel(wheels, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
            second = wheel(wheels, 0, 59, calendar.get(Calendar.MINUTE));
        } else {
            int year = calendar.get(Calendar.YEAR);
            // Offers 21 years, for example 2014 to 2034 when the starting year is 2024.
            first = wheel(wheels, year - YEAR_SPAN, year + YEAR_SPAN, year);
            // Calendar months run from 0 to 11, so the wheel shows month + 1 and sureClicked
            // subtracts one again.
            second = wheel(wheels, 1, 12, calendar.get(Calendar.MONTH) + 1);
            third = wheel(wheels, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // One listener serves both the year and the month wheel, because a year change alone
            // alters February: 2024 gives 29 days and 2023 gives 28.
            NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDays();
            first.setOnValueChangedListener(monthChanged);
            second.setOnValueChangedListener(monthChanged);
        }
        root.addView(wheels);
        return root;
    }

    private View createBar() {
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", Gravity.START);
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = barText(title, Gravity.CENTER);
        TextView sure = barText("确定", Gravity.END);
        sure.setOnClickListener(v -> sureClicked());
        // Weights of 1:2:1 give the title half the bar width and each button a quarter.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setGravity(gravity);
        // Converts 12dp to pixels for the screen density, for example 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(themeColor);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
        // Keeps focus off the picker's inner text field, so values cannot be typed and no keyboard
        // opens.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Text colour and size are applied only on API 29 and later, where NumberPicker offers
            // these setters. A selector colour of 0 falls back to the normal colour, and a size of
            // 0 or less keeps the default size.
            picker.setTextColor(wheelItemTextSelectorColor != 0 ? wheelItemTextSelectorColor : wheelItemTextNormalColor);
            if (wheelItemTextSize > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, wheelItemTextSize, getResources().getDisplayMetrics()));
            }
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Keeps the day wheel within the chosen month, e.g. at most 29 for February 2024.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so the month length is asked for a calendar set
        // only to the year, the month and day 1.
        calendar.clear();
        calendar.set(first.getValue(), second.getValue() - 1, 1);
        // Lowering the maximum makes NumberPicker pull a larger chosen day down to it, for example
        // 31 becomes 30 when April is chosen.
        third.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar start() {
        Calendar calendar = Calendar.getInstance();
        if (currentMillseconds != null) {
            calendar.setTimeInMillis(currentMillseconds);
        }
        return calendar;
    }

    private void sureClicked() {
        // Starts from the same base as onCreateView. In hour mode the date comes from the starting
        // time; for dates, the time of day does.
        Calendar calendar = start();
        if (type == Type.HOURS_MINS) {
            calendar.set(Calendar.HOUR_OF_DAY, first.getValue());
            calendar.set(Calendar.MINUTE, second.getValue());
        } else {
            calendar.set(first.getValue(), second.getValue() - 1, third.getValue());
        }
        if (callBack != null) {
            callBack.onDateSet(this, calendar.getTimeInMillis());
        }
        dismiss();
    }

    /**
     * Each Builder wraps a single dialog, so build() returns the same object every time, and
     * setters called after build still change it.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        /**
         * Takes the title text itself, not a string resource id.
         */
        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        /**
         * The value is boxed into the Long field, which makes start() use it in place of the
         * present time.
         */
        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            dialog.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}

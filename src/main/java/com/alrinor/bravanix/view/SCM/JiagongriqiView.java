/*
 * Clickable row that shows a date as "year/month/day" text and opens a DatePicker to change it. It
 * starts on the current date. getDate returns whatever text was last set by the picker, by setDate
 * or by that default. The year, month and day fields hold the date captured at construction, and
 * the picker is preselected with them on each click.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.qqtheme.framework.picker.DatePicker;

import com.alrinor.bravanix.R;

import java.util.Calendar;

/**
 * 加工日期选择视图
 */
public class JiagongriqiView extends LinearLayout implements View.OnClickListener {

    private View rootView;
    private DatePicker picker;
    private TextView tv_date;
    private Context context;
    private String date;
    private Calendar currentCalendar;
    private int year;
    private int month;
    private int day;

    public JiagongriqiView(Context context) {
        super(context);
        initView();
    }

    public JiagongriqiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JiagongriqiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        currentCalendar = Calendar.getInstance();
        year = currentCalendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to get the 1 to 12 range that the picker and
        // the label use.
        month = currentCalendar.get(Calendar.MONTH) + 1;
        day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_jiagongriqi, this);
        tv_date = (TextView) rootView.findViewById(R.id.tv_date);
        picker = new DatePicker(getContext(), 3);
        picker.setRangeStart(1900, 1, 1);
        // Picker years run from 1900 to 30 years past the current year, ending on December 31.
        picker.setRangeEnd(currentCalendar.get(Calendar.YEAR) + 30, 12, 31);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with slashes exactly as the picker passes them in as
                // strings.
                date = year + "/" + month + "/" + day;
                tv_date.setText(date);
            }
        });
        setDefaultDate();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        picker.setSelectedItem(year, month, day);
        picker.show();
    }

    public String getDate() {
        return date;
    }

    /**
     * Stores the text as given without parsing it, so the picker's preselection is not moved by
     * it.
     */
    public void setDate(String date) {
        this.date = date;
        tv_date.setText(date);
    }

    /**
     * 设置默认日期
     */
    private void setDefaultDate() {
        date = currentCalendar.get(Calendar.YEAR) + "/" + (currentCalendar.get(Calendar.MONTH) + 1) + "/" + currentCalendar.get(Calendar.DAY_OF_MONTH);
        tv_date.setText(date);
    }
}

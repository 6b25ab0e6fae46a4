/*
 * A form field that holds a date and time picked from a wheel picker instead of typed text.
 * ButterKnife binds the header, value, name, icon and arrow views once the root layout is
 * inflated. A tap on the header opens a DateTimePicker that starts at the current moment. The
 * picked value is stored in dateTime, shown in tvFieldValue and passed to the optional
 * SelectDateTimeListener; getFormValue returns that string and setFormValue overwrites it.
 * setIsClickable controls both whether the picker opens and whether the arrow is shown.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.utils.Constant;

import common.utils.T;

import java.util.Calendar;

/**
 * 时间类型的表单
 */

public class FormDateTime extends BaseForm {

    @BindView(R.id.tv_formHeader)
    LinearLayout tvFormHeader;
    @BindView(R.id.tv_fieldValue)
    TextView tvFieldValue;
    @BindView(R.id.tv_fieldName)
    TextView tvFieldName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Starts empty, so getFormValue returns "" until a value is picked or set; after a pick it
     * holds year-month-day hour:minute built from the picker's strings.
     */
    private String dateTime = "";

    /**
     * Checked on every header tap; false stops the picker from opening but does not disable the
     * view itself.
     */
    private boolean isClickable = true;

    private SelectDateTimeListener dateTimeListener;

    public FormDateTime(Context context) {
        super(context);
    }

    public FormDateTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.BaseForm);
        attributes.recycle();
    }

    public FormDateTime(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_time;
    }

    @Override
    public void onInitRootViewFinish() {
        // Must run before any method that touches the bound views, because they stay null until
        // binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onSetViewByAuth(Constant.FormAuth formAuth) {
        switch (formAuth) {
            case onlyRead://只读
                // A read-only field only shows a toast with its name here; the header still opens
                // the picker unless setIsClickable(false) is also called.
                T.showShort(context, getTv_fieldName().getText() + ":只读");
                break;
            case required://必填
                tvFieldValue.setHint("请选择(必填)");
                break;
            case optional://可选
                tvFieldValue.setHint("请选择");
                break;
            // No view change is made for a hidden field.
            case hide://隐藏
                break;
        }
    }

    @Override
    public String getFormValue() {
        return dateTime;
    }

    @Override
    public void setFormValue(String value) {
        // Stores the value as given, with no format check, so getFormValue returns exactly this
        // string.
        this.dateTime = value;
        tvFieldValue.setText(dateTime);
    }

    @OnClick({R.id.tv_formHeader})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                if (isClickable) {
                    Calendar calendar = Calendar.getInstance();
                    DateTimePicker dateTimePicker = new DateTimePicker(context, 3);
                    // Years run from 1900 to thirty years past now: if the current year is Y, the
                    // last year offered is Y+30.
                    dateTimePicker.setRange(1900, calendar.get(Calendar.YEAR) + 30);
                    // Calendar.MONTH counts from 0, so one is added: January reads as 0 and the
                    // picker gets 1. The selection always starts at the current moment, not at the
                    // stored value.
                    dateTimePicker.setSelectedItem(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                    dateTimePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            // The parts are joined as the picker delivers them, with dashes
                            // between the date parts, a space, then a colon between hour and
                            // minute.
                            dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                            tvFieldValue.setText(dateTime);
                            if (dateTimeListener != null) {
                                // The listener is told only after the text view already shows the
                                // new value.
                                dateTimeListener.selectDateTime(dateTime);
                            }
                        }

                    });
                    dateTimePicker.show();
                }
                break;
        }
    }

    public void setDateTimeListener(SelectDateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }

    public interface SelectDateTimeListener {
        void selectDateTime(String dateTime);
    }

    /**
     * ivArrow is bound only in onInitRootViewFinish, so this must be called after that point.
     */
    public void setIsClickable(boolean isClickable) {
        this.isClickable = isClickable;
        if (isClickable) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }
    }
}

/*
 * Date form field. Tapping the header tells an optional OnClickDateListener and then opens a
 * year-month-day picker. The date that is picked or set is kept in date, which getFormValue
 * returns, and is shown in tv_fieldValue. onSetViewByAuth sets the hint for required or optional
 * fields and shows a short read-only message for read-only ones.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.utils.Constant;

import common.utils.T;

import java.util.Calendar;

/**
 * 日期选择
 */

public class FormDate extends BaseForm {

    @BindView(R.id.tv_formHeader)
    LinearLayout tvFormHeader;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    /**
     * Value returned by getFormValue: null until a date is set or picked, and a picked date has
     * the form year/month/day.
     */
    private String date;

    private OnClickDateListener onClickDateListener;

    public FormDate(Context context) {
        super(context);
    }

    public FormDate(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormDate(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);

        // 图标
        int iconResId = typedArray.getResourceId(R.styleable.BaseForm_formIcon, 0);
        if (iconResId != 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setBackgroundResource(iconResId);
        } else {
            ivIcon.setVisibility(GONE);
        }

        typedArray.recycle();
    }

    @Override
    public void onInitRootViewFinish() {
        ButterKnife.bind(this);

        ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
    }

    @Override
    public void onSetViewByAuth(Constant.FormAuth formAuth) {
        // The read-only message shows each time this runs with onlyRead, and the hint is left
        // unchanged in that case.
        if (formAuth == Constant.FormAuth.onlyRead) {
            T.showShort(context, getTv_fieldName().getText() + ":只读");
        }
        switch (formAuth) {
            case required:
                tv_fieldValue.setHint("请选择(必填)");
                break;
            case optional:
                tv_fieldValue.setHint("请选择");
                break;
        }
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_time;
    }

    /**
     * 功能描述：获取控件的值
     */
    @Override
    public String getFormValue() {
        return date;
    }

    /**
     * 功能描述：设置控件的值
     */
    @Override
    public void setFormValue(String date) {
        this.date = date;
        tv_fieldValue.setText(this.date);
    }

    @OnClick(R.id.tv_formHeader)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                if (onClickDateListener != null) {
                    // The listener runs before the picker opens and cannot stop it; the picker
                    // opens whether or not a listener is set.
                    onClickDateListener.onSelectDate(this);
                }
                // 日期选择器
                Calendar calendar = Calendar.getInstance();
                DatePicker picker = new DatePicker(context, 3);
                // Dates run from 1 January 1900 to 31 December of the current year plus 30, so a
                // current year Y gives an end of Y+30.
                picker.setRangeStart(1900, 1, 1);
                picker.setRangeEnd(calendar.get(Calendar.YEAR) + 30, 12, 31);
                // Calendar.MONTH counts from 0, so 1 is added to match the picker's months 1 to
                // 12.
                picker.setSelectedItem(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Joins the strings as the picker returns them, so year y, month m and day
                        // d become "y/m/d". The value is written straight to date and
                        // tv_fieldValue, not through setFormValue.
                        date = year + "/" + month + "/" + day;
                        tv_fieldValue.setText(date);
                    }
                });
                picker.show();
                break;
        }
    }


    public void setOnClickDateListener(OnClickDateListener onClickDateListener) {
        this.onClickDateListener = onClickDateListener;
    }

    public interface OnClickDateListener {
        void onSelectDate(FormDate formDate);
    }


}

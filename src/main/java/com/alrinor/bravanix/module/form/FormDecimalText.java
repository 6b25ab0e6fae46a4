/*
 * A text field for decimal numbers whose input is limited to nine integer digits and a
 * configurable number of decimal digits. After the base class setup, onInitRootViewFinish reads
 * the template's float_precision and hands both limits to TextViewReg.adjustDecimal.
 * getDefaultValue uses the same setting to format the initial zero.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.util.AttributeSet;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseEditTextForm;

import common.utils.CommonUtils;
import common.utils.TextViewReg;

/**
 * 小数类型的表单
 */

public class FormDecimalText extends BaseEditTextForm {

    private TextViewReg textViewReg;

    private static final int MAX_INTEGER_COUNT = 9;

    private static final int MAX_DECIMAL_COUNT = 2;

    public FormDecimalText(Context context) {
        super(context);
    }

    public FormDecimalText(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormDecimalText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_decimal_text;
    }

    @Override
    public void onInitRootViewFinish() {
        // Runs the shared edit-text setup before the decimal limits are applied to tv_fieldValue.
        super.onInitRootViewFinish();

        FormTemplate.ConfigData configData = formTemplate.getConfigData();
        // With no config or a non-numeric float_precision the limit stays at 2; a float_precision
        // of "4" gives 4 decimals.
        int decimalCount = MAX_DECIMAL_COUNT;
        if (configData != null) {
           String order_decimal = configData.getFloat_precision();
            if (CommonUtils.isNumber(order_decimal)) {
                decimalCount = Integer.parseInt(order_decimal);
            }
        }
        textViewReg = new TextViewReg();
        //小数位数取配置的精度，默认2位
        textViewReg.adjustDecimal(tv_fieldValue, MAX_INTEGER_COUNT, decimalCount);
    }

    @Override
    protected String getDefaultValue(FormTemplate.ConfigData configData) {
        // A missing config gives a plain "0" default.
        if (configData == null) {
            return "0";
        }
        String float_precision = configData.getFloat_precision();
        String f = "0";
        if (!CommonUtils.isNumber(float_precision)) {
            return f;
        }
        // A numeric precision is passed with "0" to CommonUtils.round, so the default follows the
        // configured decimal count; a non-numeric one leaves it as plain "0".
        return   CommonUtils.round(f, Integer.parseInt(float_precision));
    }
}

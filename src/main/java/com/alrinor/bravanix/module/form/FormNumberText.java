/*
 * An integer text field that inflates form_number_text and strips leading zeros as the user types.
 * The watcher is added in onInitRootViewFinish after the base class setup. The default value is
 * "0".
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseEditTextForm;
import com.alrinor.bravanix.utils.TextUtil;

import common.ui.adapter.TextWatcherAdapter;
import common.utils.EditTextUtils;

/**
 * 整数类型的表单
 */

public class FormNumberText extends BaseEditTextForm {

    public FormNumberText(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormNumberText(Context context) {
        super(context);
    }

    @Override
    public int getRootLayoutResId() {
        return R.layout.form_number_text;
    }

    @Override
    public void onInitRootViewFinish() {
        // The base class setup runs before the watcher is attached to tv_fieldValue.
        super.onInitRootViewFinish();
        tv_fieldValue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String txt = tv_fieldValue.getText().toString();
                if (!TextUtil.isEmpty(txt)) {
                    // One zero is removed per pass, but setText fires this watcher again, so "007"
                    // becomes "07" and then "7"; a lone "0" stays because its length is 1.
                    if (txt.startsWith("0") && txt.length() > 1) {
                        try {
                            tv_fieldValue.setText(txt.substring(1, txt.length()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_fieldValue.setText("");
                        }
                        if(tv_fieldValue instanceof EditText){
                            // setText moves the cursor to the start, so it is put back at the end
                            // and typing continues after the digits.
                            EditTextUtils.moveCursorToLast(tv_fieldValue);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected String getDefaultValue(FormTemplate.ConfigData configData) {
        // The default is "0", which the watcher keeps as a single zero.
        return "0";
    }
}

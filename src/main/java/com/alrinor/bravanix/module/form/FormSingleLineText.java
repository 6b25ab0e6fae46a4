/*
 * A single-line text field whose only own behavior is inflating form_single_line_text; input
 * handling and value access come from BaseEditTextForm.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.util.AttributeSet;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseEditTextForm;

public class FormSingleLineText extends BaseEditTextForm {
    public FormSingleLineText(Context context) {
        super(context);
    }

    public FormSingleLineText(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormSingleLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_single_line_text;
    }

    /**
     * Only forwards to the base class setup.
     */
    @Override
    public void onInitRootViewFinish() {

        super.onInitRootViewFinish();
    }

}

/*
 * A multi-line text field whose only own behavior is inflating form_multic_line_text; input
 * handling and value access come from BaseEditTextForm.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.util.AttributeSet;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseEditTextForm;

public class FormMulticLineText extends BaseEditTextForm {
    public FormMulticLineText(Context context) {
        super(context);
    }

    public FormMulticLineText(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormMulticLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only forwards to the base class setup.
     */
    @Override
    public void onInitRootViewFinish() {
        super.onInitRootViewFinish();
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_multic_line_text;
    }

    /**
     * Only forwards to the base class, so sizing is the same as if this method were not
     * overridden.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}

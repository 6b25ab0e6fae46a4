/*
 * Tappable form row with two text lines filled from a FormDoubleLineEntity. Values go in and out
 * only through setEntiy and getEntiy. setFormValue and getFormValue only print a stack trace
 * naming those methods, and getFormValue returns an empty string. After binding and after each
 * setEntiy, updateTvValue2 hides the second line when the first is empty. Header taps go to an
 * IOnClickFormListener, which receives no arguments.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.module.form.bean.FormDoubleLineEntity;
import com.alrinor.bravanix.utils.Constant;

import common.utils.DensityUtils;

/**
 * 点击监听，双行字段
 */

public class FormClickDoubleLine<T extends FormDoubleLineEntity> extends BaseForm {

    @BindView(R.id.tv_formHeader)
    LinearLayout tvFormHeader;
    @BindView(R.id.tv_fieldValue1)
    TextView tvFieldValue1;
    @BindView(R.id.tv_fieldValue2)
    TextView tvFieldValue2;

    /**
     * Found by id in onInitRootViewFinish, not through a binding annotation.
     */
    private ImageView iv_icon;

    private IOnClickFormListener iOnClickFormListener;

    private T entiy;

    public FormClickDoubleLine(Context context) {
        super(context);
    }

    public FormClickDoubleLine(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormClickDoubleLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);
        // 提示文字
        String formHint = typedArray.getString(R.styleable.BaseForm_formHint);
        tvFieldValue1.setHint(formHint);

        // 图标
        int iconResId = typedArray.getResourceId(R.styleable.BaseForm_formIcon, 0);
        if (iconResId != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 7);
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setBackgroundResource(iconResId);
        } else {
            iv_icon.setVisibility(GONE);
        }

        typedArray.recycle();
    }


    @Override
    public void onInitRootViewFinish() {

        ButterKnife.bind(this);

        iv_icon = (ImageView) rootView.findViewById(R.id.iv_icon);

        // Applies the visibility rule to whatever text the first line holds once binding is done.
        updateTvValue2();
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_click_double_line;
    }

    /**
     * Access level changes nothing on this row.
     */
    @Override
    public void onSetViewByAuth(Constant.FormAuth formAuth) {
    }

    /**
     * 动态显示第二行TextView
     */
    private void updateTvValue2() {
        // Visibility follows the first line's text, not the second's. An entity with value1 "" and
        // value2 "x" still hides the second line.
        String value2 = tvFieldValue1.getText().toString();
        if (TextUtils.isEmpty(value2)) {
            tvFieldValue2.setVisibility(View.GONE);
        } else {
            tvFieldValue2.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.tv_formHeader)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                if (iOnClickFormListener != null) {
                    // No view is passed, so a listener shared by several rows cannot tell which
                    // row was tapped.
                    iOnClickFormListener.onClickForm();
                }
                break;
        }
    }

    /**
     * 功能描述：设置控件的值
     *
     * @param text
     */
    @Override
    public void setFormValue(String text) {
        try {
            // Throws and catches at once only to print a stack trace that points at the caller;
            // nothing on screen changes.
            throw new Exception("请不要调用此方法,改为调用setEntiy()方法");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getFormValue() {
        try {
            throw new Exception("请不要调用此方法,改为调用getEntiy()方法");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setIOnClickFormListener(IOnClickFormListener iOnClickFormListener) {
        this.iOnClickFormListener = iOnClickFormListener;
    }

    public interface IOnClickFormListener {
        void onClickForm();
    }

    public T getEntiy() {
        return entiy;
    }

    /**
     * 设置实体对象
     *
     * @param entiy
     */
    public void setEntiy(T entiy) {
        this.entiy = entiy;
        // Null clears both lines. In both cases updateTvValue2 runs last, so visibility matches
        // the new text.
        if (entiy == null) {
            tvFieldValue1.setText(null);
            tvFieldValue2.setText(null);
        } else {
            tvFieldValue1.setText(entiy.getValue1());
            tvFieldValue2.setText(entiy.getValue2());
        }
        updateTvValue2();
    }
}

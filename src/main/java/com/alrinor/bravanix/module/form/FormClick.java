/*
 * Tappable form row that shows text in tvFieldValue and reports header taps to an
 * IOnClickFormListener, which picks the value. A caller can keep an entity on the row: setEntiy
 * shows the entity's name, or clears the text when given null. The attribute-set constructor reads
 * the hint and an optional icon from XML. onSetViewByAuth replaces the hint with text for required
 * or optional fields.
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

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.module.form.bean.FormEntity;
import com.alrinor.bravanix.utils.Constant;

/**
 * 点击监听
 */

public class FormClick<T extends FormEntity> extends BaseForm {

    @BindView(R.id.tv_formHeader)
    LinearLayout tvFormHeader;
    @BindView(R.id.tv_fieldValue)
    TextView tvFieldValue;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    /**
     * Entity shown on this row. Only setEntiy changes it; setFormValue by itself leaves it as it
     * was.
     */
    private T entiy;

    private IOnClickFormListener iOnClickFormListener;

    public FormClick(Context context) {
        super(context);
    }

    public FormClick(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public FormClick(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);
        // 提示文字
        String formHint = typedArray.getString(R.styleable.BaseForm_formHint);
        tvFieldValue.setHint(formHint);

        // 图标
        int iconResId = typedArray.getResourceId(R.styleable.BaseForm_formIcon, 0);
        // Resource id 0 means no icon attribute was given, so the icon is hidden.
        if (iconResId != 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setBackgroundResource(iconResId);
        } else {
            ivIcon.setVisibility(GONE);
        }

        // The TypedArray is recycled once all attributes are read.
        typedArray.recycle();
    }


    @Override
    public void onInitRootViewFinish() {

        ButterKnife.bind(this);

        ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_click;
    }

    @Override
    public void onSetViewByAuth(Constant.FormAuth formAuth) {
        // Other access levels leave the hint as it is.
        switch (formAuth) {
            case required:
                tvFieldValue.setHint("请选择(必填)");
                break;
            case optional:
                tvFieldValue.setHint("请选择");
                break;
        }
    }

    @OnClick(R.id.tv_formHeader)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                if (iOnClickFormListener != null) {
                    // Passes this row, so a shared listener can tell which field was tapped.
                    iOnClickFormListener.onClickForm(this);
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
        tvFieldValue.setText(text);
    }

    @Override
    public String getFormValue() {
        // Gives an empty string before the views are bound.
        if (tvFieldValue != null) {
            return tvFieldValue.getText().toString();
        }
        return "";
    }

    public void setIOnClickFormListener(IOnClickFormListener iOnClickFormListener) {
        this.iOnClickFormListener = iOnClickFormListener;
    }

    public interface IOnClickFormListener {
        void onClickForm(View view);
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
        if (entiy == null) {
            setFormValue(null);
            return;
        }
        setFormValue(entiy.getName());

    }
}

/*
 * Base for form fields whose value is held in one text view. BaseForm's construction path calls
 * onInitRootViewFinish to find the value view and the optional icon and to apply the template's
 * length limit. It then calls onSetViewByAuth to disable the view or set its hint by field status.
 * getFormValue reads the text and falls back to a default that subclasses supply, and
 * setiCalculateListener passes every text change on to the registered listeners.
 */
package com.alrinor.bravanix.module.form.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.utils.Constant;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.CommentUtils;

import common.ui.adapter.TextWatcherAdapter;
import common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * des:含有编辑框的表单
 */

public abstract class BaseEditTextForm extends BaseForm {


    /**
     * Hides BaseForm's field of the same name; both are looked up by the same view id. This one is
     * set in onInitRootViewFinish, which BaseForm's constructors run before this class's
     * constructor body.
     */
    protected TextView tv_fieldValue;//编辑框

    private ImageView iv_icon;

    public BaseEditTextForm(Context context) {
        super(context);
    }

    public BaseEditTextForm(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public BaseEditTextForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super(context, attrs) has inflated the layout and applied the auth-based
        // hint, so a hint given in XML replaces that hint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);

        String hint = typedArray.getString(R.styleable.BaseForm_formHint);
        if(!TextUtil.isEmpty(hint)){
            setHintSize(tv_fieldValue, CommentUtils.dip2px(context, 15), hint);
        }

        int iconResId = typedArray.getResourceId(R.styleable.BaseForm_formIcon, 0);
        // A resource id of 0 means no icon attribute was given, so the icon view is taken out of
        // the layout.
        if (iconResId != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        tv_fieldValue = (TextView) rootView.findViewById(R.id.tv_fieldValue);
        iv_icon = (ImageView) rootView.findViewById(R.id.iv_icon);
        //设置最大长度
        int maxLength = formTemplate.getMaxLength();
        if (maxLength > 0) {
            // A template max length of 0 or less leaves the view without a length filter; when a
            // length is set, this array replaces any filters the view had. Templates built from
            // XML default to 255.
            tv_fieldValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * 根据表单权限，配置自定义view
     *
     * @param formStatus
     */
    @Override
    public void onSetViewByAuth(Constant.FormAuth formStatus) {
        //只读
        if (formStatus == Constant.FormAuth.onlyRead) {
            // Read-only only disables the view; it reaches the default branch below, so no hint is
            // set for it here.
            tv_fieldValue.setEnabled(false);
        }
        //必填
        switch (formStatus) {
            case required:
                // The size is 15dp converted to pixels because setHintSize applies an absolute
                // pixel size.
                setHintSize(tv_fieldValue, CommentUtils.dip2px(context, 15), "请输入(必填)");
                break;
            case optional:
                setHintSize(tv_fieldValue, CommentUtils.dip2px(context, 15), "请输入");
                break;
            default:
                break;
        }
    }


    @Override
    public String getFormValue() {
        // Before the views exist, as with the Context-only constructor, which never inflates, the
        // configured default is returned.
        if (tv_fieldValue == null) return getDefaultValue(formTemplate.getConfigData());
        String formStatus = tv_fieldValue.getText().toString();
        //formStatus为空，则给默认值
        if (TextUtils.isEmpty(formStatus)) {
            // Empty text falls back to getDefaultValue, which yields "" unless a subclass
            // overrides it.
            formStatus = getDefaultValue(formTemplate.getConfigData());
        }
        return formStatus;
    }

    @Override
    public void setFormValue(String formValue) {
        tv_fieldValue.setText(formValue);
    }

    public TextView getTv_fieldValue() {
        return tv_fieldValue;
    }

    /**
     * 输入后回调
     */
    private List<ICalculateListener> iCalculateListeners;

    public void setiCalculateListener(ICalculateListener iCalculateListener) {
        // The list is created lazily and the watcher is registered only on this first call, so
        // tv_fieldValue must already be found; later calls just append to the list.
        if (iCalculateListeners == null) {
            iCalculateListeners = new ArrayList<>();
            //监听输入，只注册一次
            tv_fieldValue.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    //触发每个表单的自定义监听器
                    for (ICalculateListener iCalculateListener : iCalculateListeners) {
                        // Each listener gets the template's field key and the full current text,
                        // in registration order; a listener added twice is called twice.
                        iCalculateListener.onChangeValue(formTemplate.getField(), tv_fieldValue.getText().toString());
                    }
                }
            });
        }
        iCalculateListeners.add(iCalculateListener);
    }

    /**
     * Callback for text changes, given the field key and the new text.
     */
    public interface ICalculateListener {
        void onChangeValue(String field, String fieldValue);
    }

    /**
     * 获取默认值
     */
    protected String getDefaultValue(FormTemplate.ConfigData configData) {
        // Fallback for empty or missing input; subclasses override it to derive a value from the
        // config data.
        return "";
    }
}

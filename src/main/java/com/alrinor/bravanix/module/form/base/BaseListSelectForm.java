/*
 * Base for form fields that pick from a list of SelectBean items, which the caller supplies
 * through setSelectBeanList. It adds no view setup after inflation, and for read-only fields it
 * shows a short toast naming the field.
 */
package com.alrinor.bravanix.module.form.base;

import android.content.Context;
import android.util.AttributeSet;

import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.utils.Constant;

import common.utils.T;

import java.util.List;

/**
 * 基类：列表选择单属性
 */
public abstract class BaseListSelectForm<E extends SelectBean> extends BaseForm {

    //类型List
    protected List<E> selectBeanList;


    @Override
    public void onInitRootViewFinish() {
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
            // This runs during construction, because BaseForm calls onSetViewByAuth from initView,
            // so the toast appears as soon as the form is built.
            T.showShort(context, getTv_fieldName().getText() + ":只读");
        }
    }

    public BaseListSelectForm(Context context) {
        super(context);
    }

    public BaseListSelectForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListSelectForm(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    public void setSelectBeanList(List<E> selectBeanList) {
        this.selectBeanList = selectBeanList;
    }

    public List<E> getSelectBeanList() {
        return selectBeanList;
    }
}

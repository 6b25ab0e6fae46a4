/*
 * Multi-select form field that shows selectBeanList in a list and stores the choices as a
 * bracketed list of quoted values. setFormValue marks options from such a string, getFormValue
 * builds the string back from the selected options, and updateList pushes list changes to the
 * adapter. The adapter is created in onInitRootViewFinish, so updateList and setFormValue need
 * that to have run first.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.adapter.FormCheckboxAdapter;
import com.alrinor.bravanix.module.form.base.BaseListSelectForm;
import com.alrinor.bravanix.module.form.bean.SelectBean;

import common.ui.ReMeasureListView;

import java.util.List;

/**
 * 多选框
 */

public class FormCheckbox<E extends SelectBean> extends BaseListSelectForm<E> {

    /**
     * Backed by the same option list as the form; created only after the views are bound.
     */
    private FormCheckboxAdapter formCheckboxAdapter;

    @BindView(R.id.lv_select)
    ReMeasureListView lvSelect;

    public FormCheckbox(Context context) {
        super(context);
    }

    public FormCheckbox(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    @Override
    public void onInitRootViewFinish() {
        super.onInitRootViewFinish();

        // Binding has to come before the adapter is attached, because it fills lvSelect.
        ButterKnife.bind(this);

        formCheckboxAdapter = new FormCheckboxAdapter(context, selectBeanList);
        lvSelect.setAdapter(formCheckboxAdapter);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_checkbox;
    }

    /**
     * 更新选项列表
     *
     * @param selectBeanList
     */
    public void updateList(List<E> selectBeanList) {
        setSelectBeanList(selectBeanList);
        formCheckboxAdapter.updateAll(selectBeanList);
    }

    @Override
    public void setFormValue(String object) {
        // Selects the option whose name equals the value, or every option whose quoted value
        // appears in a list such as ["a","b"], and clears all others; null selects none.
        for (SelectBean selectBean : selectBeanList) {
            // Matching on the quoted value avoids partial hits: value a does not match ["ab"].
            if (selectBean.getName().equals(object)
                    || (object != null && object.contains("\"" + selectBean.getValue() + "\""))) {
                selectBean.setSelected(true);
            } else {
                selectBean.setSelected(false);
            }
        }
        updateList(selectBeanList);
    }

    @Override
    public String getFormValue() {
        // Each selected value is wrapped in quotes and followed by a comma, and then the last
        // comma is cut off, so values 1 and 3 give ["1","3"]. With nothing selected or no list,
        // the result is an empty string, not [].
        List<E> selectBeanList = getSelectBeanList();
        String value = "";
        if (selectBeanList != null && !selectBeanList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (E selectBean : selectBeanList) {
                if (selectBean.isSelected()) {
                    builder.append("\"");
                    builder.append(selectBean.getValue());
                    builder.append("\"");
                    builder.append(",");
                }
            }
            if (builder.length() > 0) {
                String substring = builder.substring(0, builder.length() - 1);
                value = "[" + substring + "]";
            }
        }
        return value;
    }


}

/*
 * A one-choice form field: the options are the SelectBean items in selectBeanList, and the choice
 * is kept as each bean's selected flag and shown as the name in tv_fieldValue. Tapping the header
 * runs showMenu when clickable, which builds a name list and opens a single-choice dialog. If the
 * list is empty or null, or isUpdate is set, showMenu asks IDataIsEmptyListener for data instead.
 * setFormValue and getFormValue convert between a value string and the flags, and ivArrow is
 * usable only after onInitRootViewFinish has bound the views.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseListSelectForm;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.DialogUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class FormSingleSelect<E extends SelectBean> extends BaseListSelectForm<E> {
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Option names, rebuilt by buildMenu from selectBeanList on each open and reused between
     * opens.
     */
    private List<String> menu;
    private OnSingleSelectListener<E> onSingleSelectListener;
    private IDataIsEmptyListener iDataIsEmptyListener;
    /**
     * 是否可点击
     */
    private boolean isClickable = true;
    /**
     * One-shot flag: the next showMenu asks for data instead of opening the dialog, then clears
     * the flag.
     */
    private boolean isUpdate;

    public FormSingleSelect(Context context) {
        super(context);
    }

    public FormSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads formHint from the BaseForm styleable and uses it as the value hint; recycle
        // returns the TypedArray after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);
        String resString = typedArray.getString(R.styleable.BaseForm_formHint);
        tv_fieldValue.setHint(resString);
        typedArray.recycle();
    }

    public FormSingleSelect(Context context, FormTemplate template) {
        super(context, template);
    }

    @Override
    public void onInitRootViewFinish() {
        super.onInitRootViewFinish();
        // Binding runs after the root view is built so iv_arrow can be found; ivArrow stays null
        // until then.
        ButterKnife.bind(this);
    }

    public void showMenu() {
        if (selectBeanList == null || selectBeanList.isEmpty() || isUpdate) {
            // Cleared before the callback, so once the listener has filled the list, the next call
            // opens the dialog.
            isUpdate = false;
            if (iDataIsEmptyListener != null) {
                iDataIsEmptyListener.getData(this);
            } else {
                T.showShort(context, "[" + getFormTemplate().getFieldName() + "]无选项");
            }
        } else {
            buildMenu();
            DialogUtils.showSingleDialog(context, null, menu, new DialogUtils.OnItemClickListener() {
                @Override
                public void onSelection(int position, CharSequence text) {
                    // position is the menu index, which buildMenu filled from selectBeanList in
                    // order. Clearing every flag first leaves exactly one bean selected: picking
                    // index 2 of three sets only the third bean.
                    tv_fieldValue.setText(text);
                    List<E> list = getSelectBeanList();
                    for (E selectBean : list) {
                        selectBean.setSelected(false);
                    }
                    list.get(position).setSelected(true);
                    if (onSingleSelectListener != null) {
                        onSingleSelectListener.onSelected(list.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Gives one name per bean, in list order, with duplicate names kept, so dialog index n maps to
     * bean n.
     */
    private void buildMenu() {
        if (menu == null) {
            menu = new ArrayList<>();
        } else {
            menu.clear();
        }
        for (SelectBean selectBean : selectBeanList) {
            menu.add(selectBean.getName());
        }
    }

    @OnClick({R.id.tv_formHeader})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                // Only the header starts selection, and only while isClickable is true.
                if (isClickable) {
                    showMenu();
                }
            default:
                break;
        }
    }

    public void setOnSingleSelectListener(OnSingleSelectListener<E> onSingleSelectListener) {
        this.onSingleSelectListener = onSingleSelectListener;
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_single_select;
    }

    @Override
    public void setFormValue(final String fieldValue) {
        for (SelectBean selectBean : selectBeanList) {
            if (selectBean.getValue().equals(fieldValue)) {
                selectBean.setSelected(true);
                tv_fieldValue.setText(selectBean.getName());
            } else {
                selectBean.setSelected(false);
            }
        }
    }

    /**
     * Sets the shown texts directly and leaves the bean flags alone, so getFormValue still reports
     * from the flags. An empty argument keeps the current text.
     */
    public void setFormValueNotList(String fieldName, String fieldValue) {
        if (!TextUtil.isEmpty(fieldValue)) {
            tv_fieldValue.setText(fieldValue);
        }
        if (!TextUtil.isEmpty(fieldName)) {
            tv_fieldName.setText(fieldName);
        }

    }

    @Override
    public String getFormValue() {
        List<E> selectBeanList = getSelectBeanList();
        String fieldValue = "";
        if (selectBeanList == null || selectBeanList.isEmpty()) {
            return fieldValue;
        }
        for (SelectBean selectBean : selectBeanList) {
            if (selectBean.isSelected()) {
                fieldValue = selectBean.getValue();
            }
        }
        return fieldValue;
    }

    public interface OnSingleSelectListener<E extends SelectBean> {
        void onSelected(E selectBean, int position);
    }

    public interface IDataIsEmptyListener {
        void getData(View view);
    }

    public void setIDataIsEmptyListener(IDataIsEmptyListener iDataIsEmptyListener) {
        this.iDataIsEmptyListener = iDataIsEmptyListener;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Also shows or hides the arrow, so it must run after binding, while ivArrow is set.
     */
    public void setIsClickable(boolean isClickable) {
        this.isClickable = isClickable;
        if (isClickable) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
    }

}

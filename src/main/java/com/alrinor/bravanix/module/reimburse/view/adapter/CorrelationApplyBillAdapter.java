/*
 * Lists related application bills, each row showing a flow model name, a bill name and a checkbox,
 * and tracks which beans are ticked. The checkedBills set holds the selection rather than the
 * CheckBox views, so ticks survive row recycling. Every tick change updates the set and is then
 * passed to the CheckBoxMySelectedListener given at construction.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.CorrelationApplyBillBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Title: 关联申请单
 */
public class CorrelationApplyBillAdapter extends BaseAdapter {

    private Context mContext;
    private List<CorrelationApplyBillBean> list;
    private CheckBoxMySelectedListener checkBoxMySelectedListener;
    /**
     * Starts empty, so no row is ticked until the user ticks it. Membership follows
     * CorrelationApplyBillBean's equals and hashCode, as HashSet does.
     */
    private Set<CorrelationApplyBillBean> checkedBills = new HashSet<>();

    public CorrelationApplyBillAdapter(Context mContext, List<CorrelationApplyBillBean> list, CheckBoxMySelectedListener checkBoxMySelectedListener) {
        this.mContext = mContext;
        this.list = list;
        this.checkBoxMySelectedListener = checkBoxMySelectedListener;
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no empty fallback here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_correlation_apply_bill_item, null);
            viewHolder.tvApplyBillName = view.findViewById(R.id.tv_apply_bill_name);
            viewHolder.tvFlowName = view.findViewById(R.id.tv_flow_name);
            viewHolder.ivIcon = view.findViewById(R.id.iv_icon);
            viewHolder.cb = view.findViewById(R.id.cb_selected);
            // The listener and the checkbox state are rebound below on every call.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final CorrelationApplyBillBean bean = list.get(i);
        // The old listener is removed first so that setChecked below, which restores the state
        // from checkedBills, does not fire the previous row's listener and add or remove the wrong
        // bean.
        viewHolder.cb.setOnCheckedChangeListener(null);
        viewHolder.cb.setChecked(checkedBills.contains(bean));
        viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkedBills.add(bean);
                } else {
                    checkedBills.remove(bean);
                }
                // The callback runs after the set is updated, so it sees the new selection. It has
                // no null check, so the constructor argument must not be null.
                checkBoxMySelectedListener.onCheckBoxSelected(isChecked, bean);
            }
        });
        viewHolder.tvFlowName.setText(list.get(i).getFlowModelName());
        viewHolder.tvApplyBillName.setText(list.get(i).getApplyBillName());

        return view;
    }

    static class ViewHolder {
        TextView tvFlowName, tvApplyBillName;
        ImageView ivIcon;
        CheckBox cb;
    }

    // 自定义接口，用于回调勾选状态变化
    public interface CheckBoxMySelectedListener {
        /**
         * checked is the new tick state and applyBillBean is the bean of the row that changed.
         */
        void onCheckBoxSelected(boolean checked, CorrelationApplyBillBean applyBillBean);
    }


}

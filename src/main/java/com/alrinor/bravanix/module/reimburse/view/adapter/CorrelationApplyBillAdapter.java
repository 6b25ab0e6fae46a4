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

import java.util.List;

/**
 * @Title: 关联申请单
 */
public class CorrelationApplyBillAdapter extends BaseAdapter {

    private Context mContext;
    private List<CorrelationApplyBillBean> list;
    private CheckBoxMySelectedListener checkBoxMySelectedListener;

    public CorrelationApplyBillAdapter(Context mContext, List<CorrelationApplyBillBean> list, CheckBoxMySelectedListener checkBoxMySelectedListener) {
        this.mContext = mContext;
        this.list = list;
        this.checkBoxMySelectedListener = checkBoxMySelectedListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean; callers wanting the bean must use the list.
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
            // Inflated with a null parent, so layout params from the item's root in the XML are
            // not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_correlation_apply_bill_item, null);
            viewHolder.tvApplyBillName = view.findViewById(R.id.tv_apply_bill_name);
            viewHolder.tvFlowName = view.findViewById(R.id.tv_flow_name);
            viewHolder.ivIcon = view.findViewById(R.id.iv_icon);
            viewHolder.cb = view.findViewById(R.id.cb_selected);
            // The listener is attached only when the row is first inflated, so it keeps the
            // position it was created with even after the row is recycled. The checkbox state is
            // not rebound here either.
            viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    checkBoxMySelectedListener.onCheckBoxSelected(isChecked, list.get(i));
                }
            });
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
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
        void onCheckBoxSelected(boolean checked, CorrelationApplyBillBean applyBillBean);
    }


}

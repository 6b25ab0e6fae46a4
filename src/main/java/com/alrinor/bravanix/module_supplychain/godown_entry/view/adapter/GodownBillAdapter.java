/*
 * Lists godown entry bills with code, lpname and lnpccode, sets a status badge from the status
 * string, and shows a checkbox on each row in edit mode. Checked rows are kept in selectMap keyed
 * by list position. getView only reads that map; callers fill it through addSelectItem and
 * removeSelectItem and read it through getSelectMap. setEditFlag clears the selection whenever the
 * mode is set.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;

import common.base.BasicAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库单Adapter
 */

public class GodownBillAdapter extends BasicAdapter<GodownEntryBillBean> {
    private boolean isEditFlag = false; // 是否进入编辑状态的标志
    /**
     * Keys are list positions, not bills, so an entry points at whatever bill sits at that
     * position if the data order changes.
     */
    private Map<Integer, GodownEntryBillBean> selectMap = new HashMap<>(); // 存放点选的item

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_godown_bill_item, null);
            viewHolder.tvBillNumTotal = (TextView) convertView.findViewById(R.id.tv_bill_num_total);
            viewHolder.tvBillNum = (TextView) convertView.findViewById(R.id.tv_bill_num);
            viewHolder.tvTakeBillNum = (TextView) convertView.findViewById(R.id.tv_take_bill_num);
            viewHolder.tvWorkingGodown = (TextView) convertView.findViewById(R.id.tv_working_godown);
            viewHolder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.cbBillItem = (CheckBox) convertView.findViewById(R.id.cb_bill_item);
            viewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_bill_item_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GodownEntryBillBean godownEntryBillBean = getData().get(position);
        // Fills the order_code format string with a single space as its argument.
        viewHolder.tvBillNumTotal.setText(String.format(context.getResources().getString(R.string.order_code), " "));
        viewHolder.tvBillNum.setText(godownEntryBillBean.getCode());
        viewHolder.tvWorkingGodown.setText(godownEntryBillBean.getLpname());
        viewHolder.tvTakeBillNum.setText(godownEntryBillBean.getLnpccode());

        // Only three status strings set a badge; any other value leaves a recycled row with the
        // background it already had.
        switch (godownEntryBillBean.getStatus()) {
            case "待审核":
                viewHolder.tvStatus.setBackgroundResource(R.drawable.unaudit_icon);
                break;
            case "已审核":
                viewHolder.tvStatus.setBackgroundResource(R.drawable.audited_icon);
                break;
            case "已作废":
                viewHolder.tvStatus.setBackgroundResource(R.drawable.cancel_icon);
                break;
        }

        if (isEditFlag) {
            viewHolder.cbBillItem.setVisibility(View.VISIBLE);

            // Checkbox state is set again from selectMap on every bind, so a recycled row does not
            // keep another row's check.
            if (selectMap.get(position) != null) {
                viewHolder.cbBillItem.setChecked(true);
            } else {
                viewHolder.cbBillItem.setChecked(false);
            }
        } else {
            viewHolder.cbBillItem.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvBillNumTotal;
        TextView tvBillNum;
        TextView tvTakeBillNum;
        TextView tvWorkingGodown;
        TextView tvStatus;
        CheckBox cbBillItem;
        ImageView ivArrow;
    }

    /**
     * 构造方法
     *
     * @param context
     * @param list
     */
    public GodownBillAdapter(Context context, List<GodownEntryBillBean> list) {
        super(context, list);
    }

    /**
     * 设置编辑标志
     *
     * @param isEditFlag
     */
    public void setEditFlag(boolean isEditFlag) {
        // Clearing here makes every mode switch start with nothing checked; nothing in this method
        // redraws the rows.
        this.isEditFlag = isEditFlag;
        this.selectMap.clear();
    }

    /**
     * 添加选中的项目
     *
     * @param position
     * @param entryBillBean
     */
    public void addSelectItem(int position, GodownEntryBillBean entryBillBean) {
        // Replaces any bean already stored for the same position.
        selectMap.put(position, entryBillBean);
    }

    /**
     * 移除选择的项目
     *
     * @param position
     */
    public void removeSelectItem(int position) {
        // A position not in the map is ignored.
        if (selectMap.containsKey(position))
            selectMap.remove(position);

    }

    /**
     * 获取选择的项目
     *
     * @return
     */
    public Map<Integer, GodownEntryBillBean> getSelectMap() {
        // Returns the adapter's own map, so a caller's changes show up in the next getView.
        return selectMap;
    }

    /**
     * 清空集合
     */
    public void cleanSelectMap() {
        // Clears the selection without changing edit mode.
        selectMap.clear();
    }
}

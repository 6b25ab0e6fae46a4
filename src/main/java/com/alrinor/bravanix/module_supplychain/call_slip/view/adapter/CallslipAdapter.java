/*
 * Binds each pick order to a row showing its code, processing warehouse, processing date and a
 * status icon, plus a checkbox area in edit mode. The edit flag and the selection map are shared
 * between getView and the edit methods. The caller switches edit mode, records taps with
 * addSelectItem or removeSelectItem, refreshes the list, and reads the choice back through
 * getSelectMap.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 领料单
 */

public class CallslipAdapter extends BasicAdapter<RawMterialsOrdersResponse> {

    private boolean isEditFlag = false;
    /**
     * Selected orders keyed by row position, not by order identity; getView reads the same key to
     * set each checkbox.
     */
    private Map<Integer, RawMterialsOrdersResponse> selectMap = new HashMap<>();

    public CallslipAdapter(Context context, List<RawMterialsOrdersResponse> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RawMterialsOrdersResponse rawMterialsOrdersResponse = getData().get(position);

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_callslip, parent, false);
        }
        TextView tv_code = ViewHolder.get(convertView, R.id.tv_code);
        TextView tv_ldname = ViewHolder.get(convertView, R.id.tv_ldname);
        TextView tv_plandate = ViewHolder.get(convertView, R.id.tv_plandate);
        ImageView iv_status = ViewHolder.get(convertView, R.id.iv_status);
        CheckBox checkBox = ViewHolder.get(convertView, R.id.checkbox);
        View layout_cb_click = ViewHolder.get(convertView, R.id.layout_cb_click);

        tv_code.setText(String.format(context.getResources().getString(R.string.order_code), rawMterialsOrdersResponse.getCode()));
        tv_ldname.setText("加工仓库：" + rawMterialsOrdersResponse.getLdname());
        tv_plandate.setText("加工日期：" + rawMterialsOrdersResponse.getPlandate());

        //领料单状态	0 已作废 1 待审核 2 已审核
        int statusval = Integer.parseInt(rawMterialsOrdersResponse.getStatusval());
        // The status text must parse as an int or parseInt throws. Any value other than 0, 1 or 2
        // leaves status_res at 0, and setBackgroundResource(0) clears the icon.
        int status_res = 0;
        switch (statusval) {
            case 0:
                status_res = R.drawable.yizuofei;
                break;

            case 1:
                status_res = R.drawable.daishenhe;
                break;

            case 2:
                status_res = R.drawable.yishenhe;
                break;
        }

        iv_status.setBackgroundResource(status_res);

        if (isEditFlag) {
            //编辑状态 显示选择框
            layout_cb_click.setVisibility(View.VISIBLE);

            // The check state is set in both branches because a recycled row still shows its
            // previous position's check.
            if (selectMap.get(position) != null) {
                //显示
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            layout_cb_click.setVisibility(View.GONE);
        }

        return convertView;
    }

    //====================================编辑操作=======================================

    public void setEditFlag(boolean isEditFlag) {
        this.isEditFlag = isEditFlag;
        // Each switch into or out of edit mode drops the old selection; rows show this only after
        // the list is refreshed.
        this.selectMap.clear();
    }

    public void addSelectItem(int position, RawMterialsOrdersResponse rawMterialsOrdersResponse) {
        this.selectMap.put(position, rawMterialsOrdersResponse);
    }

    public void removeSelectItem(int position) {
        // The int is boxed to an Integer key, so this removes by key, not by list index; an
        // unselected position is ignored.
        if (this.selectMap.containsKey(position)) {
            this.selectMap.remove(position);
        }
    }

    public Map<Integer, RawMterialsOrdersResponse> getSelectMap(){
        // Returns the live map, so changes made through it show up in later getView calls.
        return this.selectMap;
    }

    public void cleanSelectMap(){
        this.selectMap.clear();
    }
}

/*
 * Binds a list of expense-type entries to rows of the item_flow layout, showing only each entry's
 * name. List storage, the inflater and the per-row view lookup come from the base adapter and the
 * ViewHolder utility.
 */
package com.alrinor.bravanix.module.reimburse.cost_detail.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class CostAdapter extends BasicAdapter<CostTypeResponse.ExpenseTypes> {
    public CostAdapter(Context context, List<CostTypeResponse.ExpenseTypes> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CostTypeResponse.ExpenseTypes expenseTypes = getData().get(position);

        // Inflates a new row only when the list offers no recycled one; a recycled row just gets
        // the new name written over the old.
        convertView = null == convertView ? getLayoutInflater().inflate(R.layout.item_flow, parent, false) : convertView;
        TextView tvFlowName = ViewHolder.get(convertView, R.id.tv_flowName);

        tvFlowName.setText(expenseTypes.getName());
        return convertView;
    }
}

/*
 * Read-only list adapter that shows each BaseBillDetail as a row with its expense type name and
 * applied amount. A ViewHolder stored as the row's tag avoids repeating findViewById on recycled
 * rows.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.BaseBillDetail;

import common.utils.CommonUtils;

import java.util.List;

public class ChargeDetailAdapter<T extends BaseBillDetail> extends BaseAdapter {

    private Context context;
    private List<T> data;

    public ChargeDetailAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows, so getView and getItem are never asked for a position.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chargedetail, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_applyamount = (TextView) convertView.findViewById(R.id.tv_applyamount);
            // The holder is stored as the tag so the else branch can recover it from a recycled
            // row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T data2 = data.get(position);
        holder.tv_name.setText(data2.getExpenseTypeName());
        // The amount text is the ￥ sign followed by CommonUtils.round of getApplyamount, with 2 as
        // its second argument.
        holder.tv_applyamount.setText("￥" + CommonUtils.round(data2.getApplyamount(), 2));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_confirmamount, tv_applyamount;
    }
}

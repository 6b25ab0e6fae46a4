/*
 * Renders each OrderSortBean as one list row showing its name. getView inflates item_order_sort
 * only when no recycled view is passed in, keeps the name TextView in a holder stored as the
 * view's tag, and on later calls reads the holder back from the recycled view instead of searching
 * the layout again.
 */
package com.alrinor.bravanix.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.bean.OrderSortBean;

import org.xutils.common.util.DensityUtil;

public class OrderSortAdapter extends ArrayAdapter<OrderSortBean> {
    public OrderSortAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(getContext(), R.layout.item_order_sort, null);
            holder.tvOrderSortName = (TextView) view.findViewById(R.id.tvOrderSortName);
            // Gives the name view full width and a height of 38dp, converted to pixels by
            // DensityUtil, so every row is sized the same.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(38));
            holder.tvOrderSortName.setLayoutParams(params);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        OrderSortBean sortBean = getItem(position);
        // A null item leaves the recycled row showing whatever name it held before.
        if (sortBean != null) {
            holder.tvOrderSortName.setText(sortBean.getName());
        }
        return view;
    }

    private class ViewHolder {
        private TextView tvOrderSortName;
    }
}

/*
 * Shows cost categories as a single-selection list: the row at selectedPosition gets the highlight
 * colour and a visible mark, and every other row gets the plain colour and a vertical divider.
 * Tapping a row moves the selection, redraws all rows, then passes the position to an optional
 * listener. initSelected moves the selection back to the first row.
 */
package com.alrinor.bravanix.module.reimburse.cost_detail.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;

import common.base.BasicAdapter;
import common.ui.ICommonOnItemClickListener;
import common.utils.ViewHolder;

import java.util.List;

public class CostTypeAdapter extends BasicAdapter<CostTypeResponse> {
    public CostTypeAdapter(Context context, List<CostTypeResponse> data) {
        super(context, data);
    }

    private ICommonOnItemClickListener iCommonOnItemClickListener;
    /**
     * Starts at 0, so the first category is highlighted before any tap; it is not checked against
     * the data size.
     */
    private int selectedPosition = 0;

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        CostTypeResponse costTypeResponse = getData().get(position);
        convertView = null == convertView ? getLayoutInflater().inflate(R.layout.item_flow_category, parent, false) : convertView;
        View ll_root = ViewHolder.get(convertView, R.id.ll_root);
        View markView = ViewHolder.get(convertView, R.id.markView);
        View divider_vertical = ViewHolder.get(convertView, R.id.divider_vertical);
        TextView tv_flowCategoryName = ViewHolder.get(convertView, R.id.tv_flowCategoryName);
        // A new click listener is set on every bind, so a recycled row reports the position it now
        // shows rather than the one it was inflated for.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // The redraw happens before the listener is called, so the highlight moves even
                // when no listener is set.
                notifyDataSetChanged();
                if (null != iCommonOnItemClickListener)
                    iCommonOnItemClickListener.onItemClick(position);
            }
        });
        if (selectedPosition == position) {
            ll_root.setBackgroundColor(getContext().getResources().getColor(R.color.c112));
            markView.setVisibility(View.VISIBLE);
            divider_vertical.setVisibility(View.INVISIBLE);
        } else {
            ll_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
            markView.setVisibility(View.INVISIBLE);
            divider_vertical.setVisibility(View.VISIBLE);
        }
        tv_flowCategoryName.setText(costTypeResponse.getName());
        return convertView;
    }

    public void initSelected() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setiCommonOnItemClickListener(ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
    }
}

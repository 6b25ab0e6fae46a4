/*
 * Builds list rows for warehouses. Each row shows the name with its amount in parentheses, a star
 * when lsaid is "-2", and a white background for the single row at currentIndex, while every other
 * row uses c110. Rows are recycled through a ViewHolder kept in the view's tag. setCurrentIndex
 * moves the highlight and redraws the list.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;

import common.base.BasicAdapter;

import java.util.List;

/**
 * 仓库adpater
 */

public class StoreageAdpater extends BasicAdapter<StoreageStore> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentIndex = 0;


    public StoreageAdpater(Context context, List<StoreageStore> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreageStore streageStore = getData().get(position);
        ViewHolder holder = null;
        // A layout is inflated only when there is no view to recycle. Otherwise the holder saved
        // in the tag is reused, and every field below is reset so no stale state carries over.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_goodstype, parent, false);
            holder = new ViewHolder();

            holder.tv_typename = (TextView) convertView.findViewById(R.id.tv_typename);
            holder.iv_star = (ImageView) convertView.findViewById(R.id.iv_star);
            holder.layout_root = convertView.findViewById(R.id.layout_root);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, text "A" with amount 5 shows as "A(5)".
        holder.tv_typename.setText(streageStore.getText() + "(" + streageStore.getAmount() + ")");
        // getLsaid must be non-null here, or equals throws.
        if (streageStore.getLsaid().equals("-2")) {
            holder.iv_star.setVisibility(View.VISIBLE);
        } else {
            holder.iv_star.setVisibility(View.GONE);
        }
        if (position == currentIndex) {
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
        }

        return convertView;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Redraws every row, so the previously highlighted row returns to c110.
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public class ViewHolder {
        TextView tv_typename;
        ImageView iv_star;
        View layout_root;
    }
}

/*
 * Shows goods categories as a list in which the row at currentIndex has a white background and all
 * others use the c110 colour. Callers move the selection with setCurrentIndex, which redraws the
 * list, and read the selected category id with getSelectLgtid. The selection starts at index 0.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;

import common.base.BasicAdapter;

import java.util.List;

public class GoodsTypeAdapter extends BasicAdapter<PlgtidNewResponse.ChildGoodtype> {

    private int currentIndex = 0;

    public GoodsTypeAdapter(Context context, List<PlgtidNewResponse.ChildGoodtype> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlgtidNewResponse.ChildGoodtype goodtype = getData().get(position);
        ViewHolder holder;
        // Row views are reused: a new view is inflated only when none is passed in. Its child
        // views are cached in a ViewHolder stored as the view's tag, so later binds skip
        // findViewById.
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
        holder.tv_typename.setText(goodtype.getText());

        // Both branches set the background because a reused view may still carry the highlight
        // from another position.
        if (position == currentIndex) { //选中
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {    //取消选中
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_typename;
        ImageView iv_star;
        View layout_root;
    }


    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        this.notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Reads the item at currentIndex directly, so the list must be non-empty and the index within
     * range.
     */
    public String getSelectLgtid() {
        return getData().get(currentIndex).getId();
    }

}

/*
 * Backs a list of goods type tabs in which one row, at currentIndex, is highlighted. getView
 * inflates item_goodstype only when no recycled view is given, keeps its child views in a
 * ViewHolder stored as the view's tag, sets the type text and paints the selected row white and
 * all others with c110. Calling setCurrentIndex moves the highlight and redraws the list.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;

import common.base.BasicAdapter;

import java.util.List;

public class GoodsTypeTabAdapter extends BasicAdapter<ChildGoodsTypeBean> {
    /**
     * Defaults to 0 so the first tab starts highlighted; an index outside the data highlights no
     * row.
     */
    private int currentIndex = 0;

    public GoodsTypeTabAdapter(Context context, List<ChildGoodsTypeBean> data) {
        super(context, data);
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    public class ViewHolder {

        TextView tv_typename;
        ImageView iv_star;
        View layout_root;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        ChildGoodsTypeBean bean = getData().get(position);

        // Inflated with the parent for layout params but not attached, since the list adds the
        // returned view itself.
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

        holder.tv_typename.setText(bean.getText());

        // Both branches set a colour because a recycled row keeps the background from its previous
        // position.
        if (position == currentIndex) {
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
        }

        return convertView;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}

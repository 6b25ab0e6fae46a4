/*
 * List adapter for the goods-type tabs: each row shows a type's text, and the row at currentIndex
 * gets a white background while every other row gets c110, which marks the selected tab. Callers
 * move the highlight with setCurrentIndex, which redraws all rows, and read it back with
 * getCurrentIndex. Rows reuse inflated views by keeping a ViewHolder in each view's tag.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;

import common.base.BasicAdapter;

import java.util.List;

public class GoodsTypeTabAdapter extends BasicAdapter<GoodsTypeResponseBean.DataBean.CdataBean> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int currentIndex = 0;

    public GoodsTypeTabAdapter(Context context, List<GoodsTypeResponseBean.DataBean.CdataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsTypeResponseBean.DataBean.CdataBean  item = getData().get(position);
        ViewHolder holder = null;
        // convertView is null only when no recycled row is available; then the layout is inflated
        // once and its children are cached in the tag, otherwise the cached holder is reused.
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
        holder.tv_typename.setText(item.getText());

        // Both branches set a color because a recycled view still carries the background of the
        // row it showed before.
        if(position == currentIndex){
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else {
            holder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
        }
        return convertView;
    }


    /**
     * Any int is accepted: an index such as -1, or one equal to the list size, matches no
     * position, so no row is highlighted.
     */
    public void setCurrentIndex(int index){
        currentIndex = index;
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Child views of one inflated row, looked up once and kept in the row's tag.
     */
    public class ViewHolder {
        TextView tv_typename;
        ImageView iv_star;
        View layout_root;
    }
}

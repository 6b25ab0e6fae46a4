/*
 * Lists ProReceiveGoodBean search results as single text rows showing each item's getLgname. Row
 * views are reused through a ViewHolder stored in the view's tag.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;

import org.xutils.common.util.DensityUtil;

public class GoodsSearchAdapter extends ArrayAdapter<ProReceiveGoodBean> {
    public GoodsSearchAdapter(Context context, int resource) {
        super(context, resource);
    }

    private class ViewHolder {
        private TextView tv;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle. Its text view gets a fixed
        // 38dp height converted to pixels, and the holder is saved in the tag so recycled rows
        // skip findViewById.
        if (null == convertView){
            holder = new ViewHolder();
            convertView = View.inflate(getContext(), R.layout.item_dischasein_search,null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv_dischasein_search);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(38));
            holder.tv.setLayoutParams(params);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is reapplied on every bind, not just at creation.
        holder.tv.setBackgroundResource(R.drawable.selector_scm_text_background_pop);
        ProReceiveGoodBean item = getItem(position);
        // A null item leaves whatever text the recycled row already had.
        if (null != item){
            holder.tv.setText(item.getLgname());
        }
        return convertView;
    }

}

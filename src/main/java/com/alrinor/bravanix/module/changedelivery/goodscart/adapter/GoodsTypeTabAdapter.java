/*
 * Lists child goods types as tabs, each showing the type's text. The row at currentIndex gets a
 * white background and every other row gets colour c110. currentIndex starts at 0, so the first
 * tab is highlighted until setCurrentIndex changes it and redraws all rows.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.ChildGoodsTypeBean;

import common.base.BasicAdapter;

import java.util.List;

public class GoodsTypeTabAdapter extends BasicAdapter<ChildGoodsTypeBean> {

    /**
     * Not checked against the list size; an index outside the list leaves no row highlighted.
     */
    private int currentIndex = 0;

    public GoodsTypeTabAdapter(Context context, List<ChildGoodsTypeBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ChildGoodsTypeBean childGoodsTypeBean = getData().get(position);
        // A new row is inflated and its views looked up once, with the holder kept in the tag.
        // Recycled rows reuse that holder.
        if (convertView == null){
            convertView = getLayoutInflater().inflate(R.layout.item_goodstype,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.tv_typename = (TextView)convertView.findViewById(R.id.tv_typename);
            viewHolder.iv_star = (ImageView)convertView.findViewById(R.id.iv_star);
            viewHolder.layout_root = convertView.findViewById(R.id.layout_root);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.tv_typename.setText(childGoodsTypeBean.getText());
        // Both branches set the background, so a recycled row never keeps the highlight from its
        // earlier position.
        if (position == currentIndex) {
            viewHolder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else {
            viewHolder.layout_root.setBackgroundColor(getContext().getResources().getColor(R.color.c110));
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

    public class ViewHolder {
        ImageView iv_star;
        TextView tv_typename;
        View layout_root;
    }
}

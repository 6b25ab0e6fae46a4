/*
 * Binds one category row of the left navigation list: the category name, a badge counting the
 * goods picked in that category, and a highlighted look when the row is checked. The base holder
 * calls refreshView, which hands off to setView. setView is public, so a row can also be redrawn
 * directly.
 */
package cn.zalsafen.alrinor.shopcart.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleViewHolder;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

/**
 * @description : 自定义ViewHolder
 */

public class LeftViewHolder extends SimpleViewHolder<SelectGoodsListBean> {
    private TextView tvName;
    private TextView tvCount;
    private Context ctx;
    private View itemView;

    /**
     * The name and count views are looked up once here. ctx is kept because setView resolves
     * colour resources through it.
     */
    public LeftViewHolder(Context ctx, View itemView, @Nullable SimpleRecyclerAdapter<SelectGoodsListBean> adapter) {
        super(itemView, adapter);
        this.ctx = ctx;
        tvCount = itemView.findViewById(R.id.tvCount);
        tvName = itemView.findViewById(R.id.type);
        this.itemView = itemView;
    }

    @Override
    protected void refreshView(SelectGoodsListBean data) {
        setView(data);
    }


    public void setView(SelectGoodsListBean data) {
        tvName.setText(data.getTypeName());
        // When the selected-id list is null, both text and visibility of the count view are left
        // untouched.
        if (data.getmSelectGoodsIdList() != null) {
            // The size is turned into text by appending "". For example, 3 picked goods show "3",
            // while 0 hides the badge entirely.
            tvCount.setText(data.getmSelectGoodsIdList().size() + "");
            tvCount.setVisibility(data.getmSelectGoodsIdList().size() > 0 ? View.VISIBLE : View.GONE);
        }

        // Both branches set the background and the name colour. This lets a rebind switch a row
        // between the checked look (white, accent colour) and the unchecked look (transparent,
        // dark blue).
        if (data.isCheck()) {
            itemView.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.collect_type_color));
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.textDarkBlue));
        }
    }
}

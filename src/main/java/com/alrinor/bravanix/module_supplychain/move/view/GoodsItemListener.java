/*
 * Declares the actions a goods row can report back, from add, subtract and delete to depot pick,
 * amount, apply amount and marker edits and collection, each with the row's group position and
 * goods.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 调拨/退单的商品item的接口
 */

public interface GoodsItemListener {
    public void onAdd(int groupPosition, Goods goods, View clickView);

    public void onSub(int groupPosition, Goods goods);

    /**
     * Delete also passes the row's view holder.
     */
    public void onDelete(int groupPosition, Goods goods, BaseViewHolder item);
    public void onDepotClick(int groupPosition, Goods goods);

    public void onEditAmount(int groupPosition, Goods goods);

    public void onEditApplyAmount(int groupPosition, Goods goods);

    public void onEditMarker(int groupPosition, Goods goods);

    public void onCollection(int groupPosition, Goods goods);

}

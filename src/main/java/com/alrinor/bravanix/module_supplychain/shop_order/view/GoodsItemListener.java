/*
 * Callbacks for actions on one goods row, each given the row position and its Goods. onAdd also
 * receives a view and onDelete the row's BaseViewHolder.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.chad.library.adapter.base.BaseViewHolder;

public interface GoodsItemListener {
    void onAdd(int position, Goods good, View targetView);

    void onSub(int position, Goods good);

    void onDepotClick(int position, Goods good);

    void onEditAmount(int position, Goods good);
    void onEditApplyAmount(int position, Goods good);

    void onEditMarker(int position, Goods good);

    void onDelete(int position, Goods good,BaseViewHolder holder);

    void onCollection(int position,Goods goods);
}

/*
 * Callback contract for goods row actions: add and subtract also receive the triggering view,
 * while collection and delete receive the goods bean's list position.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart;

import android.view.View;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

public interface GoodsChangeListener {
    void onAdd(GoodsBean scmChooseGoodsBean, View view);

    void onSub(GoodsBean scmChooseGoodsBean, View view);

    void onEdit(GoodsBean scmChooseGoodsBean);

    void toEdit(GoodsBean scmChooseGoodsBean);

    void onCollection(GoodsBean goodsBean, int position);

    void onDelete(GoodsBean goodsBean, int position);

}

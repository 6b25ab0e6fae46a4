/*
 * Callbacks a goods row raises to its host for add, subtract, edit, opening edit, delete and
 * marker editing. GoodsListAdapter calls onDelete with the row's position at click time and
 * onEditMarker with the position from bind time.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart;

import android.view.View;

import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

public interface GoodsChangeListener {

    void onAdd(GoodsBean bean, View sub);

    void onSub(GoodsBean bean, View sub);

    /**
     * 编辑
     */
    void onEdit(GoodsBean goodsBean);

    /**
     * 跳转编辑
     */
    void toEdit(GoodsBean goodsBean);

    /**
     * 删除
     */
    void onDelete(GoodsBean goodsBean, int index);

    /**
     * 编辑标签
     */
    void onEditMarker(int index, GoodsBean goodsBean);
}

/*
 * Callbacks from a goods popup for its dismissal and for a favorite action. Its GoodsBean is the
 * goods-cart bean type.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

public interface GoodsPopListener {

    void onDismiss();

    void onCollection(GoodsBean bean, int position);
}

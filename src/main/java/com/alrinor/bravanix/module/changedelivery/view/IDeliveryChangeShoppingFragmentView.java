/*
 * Callbacks for a goods screen: a like reports back with its row position, and a store-goods load
 * returns the store code, goods and total.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface IDeliveryChangeShoppingFragmentView {


    void onLikeSuccess(Goods data, int position);

    void onLikeFailed(ErrorMsg errorMsg, int position);

    void onGetGoodStoreSuccess(String chainStoreCode, List<Goods> datas, int total);

    void onGetGoodStoreFailed(ErrorMsg errorMsg);
}

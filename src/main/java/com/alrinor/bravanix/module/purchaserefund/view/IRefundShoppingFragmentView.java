/*
 * Callbacks for a goods list. A like result carries an int on each outcome, and a paged goods load
 * returns its key, the list and an offset.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface IRefundShoppingFragmentView{
    void onLikeSuccess(Goods goods, int what);

    void onLikeFailed(ErrorMsg errorMsg, int pos);

    void onGetGoodStoreSuccess(String key, List<Goods> list, int offset);

    void onGetGoodStoreFailed(ErrorMsg errorMsg);
}

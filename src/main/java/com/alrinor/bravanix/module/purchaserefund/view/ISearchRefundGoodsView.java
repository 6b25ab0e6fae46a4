/*
 * Like and paged goods-load callbacks for a search screen; unlike the fragment variant, no key or
 * int position comes back.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchRefundGoodsView {
    void onLikeSuccess(Goods goods);

    void onLikeFailed(ErrorMsg errorMsg);

    void onGetGoodStoreSuccess(List<Goods> list, int offset);

    void onGetGoodStoreFailed(ErrorMsg errorMsg);
}

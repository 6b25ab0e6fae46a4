/*
 * Declares callbacks for loading store goods and for liking a goods; the successes and the like
 * failure carry an index, and the goods load also carries an add string.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface IDeliveryChangeShoppingFragmentView {
    public void onGetGoodStoreSuccess(String add, List<Goods> goodsList, int index);

    public void onGetGoodStoreFailed(ErrorMsg error);

    public void onLikeSuccess(Goods goods, int index);

    public void onLikeFailed(ErrorMsg error, int index);
}

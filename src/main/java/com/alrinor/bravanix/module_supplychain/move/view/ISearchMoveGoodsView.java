/*
 * Declares callbacks for a goods search and for liking a goods; search results carry an index, and
 * a like success returns the Goods.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchMoveGoodsView {
    public void onGetGoodStoreSuccess(List<Goods> goodsList, int index);

    public void onGetGoodStoreFailed(ErrorMsg error);

    public void onLikeSuccess(Goods goods);

    public void onLikeFailed(ErrorMsg error);
}

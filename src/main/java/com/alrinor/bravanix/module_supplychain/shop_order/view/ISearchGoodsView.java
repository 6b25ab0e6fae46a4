package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Callbacks for loading goods and for saving a goods item as a favorite.
 */
public interface    ISearchGoodsView {
    /**
     * 获取数据成功
     *
     * @param goods
     * @param total
     */
    void onGetGoodStoreSuccess(List<Goods> goods, int total);

    /**
     * 获取数据失败
     *
     * @param errorMsg
     */
    void onGetGoodStoreFailed(ErrorMsg errorMsg);

    /**
     * 收藏成功
     *
     * @param goodsName
     */
    void onLikeSuccess(Goods goodsName);


    /**
     * 收藏失败
     *
     * @param errorMsg
     */
    void onLikeFailed(ErrorMsg errorMsg);

}

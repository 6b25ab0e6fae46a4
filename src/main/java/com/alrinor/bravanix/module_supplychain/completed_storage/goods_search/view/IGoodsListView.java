/*
 * Callbacks a goods list screen receives: the goods list for an lpldid, and like or unlike results
 * keyed by list position. It also takes the favorite category tabs as CdataBean entries and a
 * signal that all favorites were removed. Unlike GoodsChangeListener, it has no toLike request,
 * only results.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsListView {
    /**
     * 获取数据失败
     */
    void onGetGoodFailed(ErrorMsg msg);

    /**
     * 获取数据成功
     */
    void onGetGoodSuccess(List<GoodsBean> beans, String lpldid);

    /**
     * 收藏成功
     */
    void onLikeSuccess(int position);

    /**
     * 收藏失败
     */
    void onLikeFailed(ErrorMsg msg, int position);

    /**
     * 取消收藏成功
     */
    void onUnLikeSuccess(int position);

    /**
     * 取消收藏失败
     */
    void onUnLikeFailed(ErrorMsg msg, int position);

    /**
     * ------------------------------------------------
     * 获取收藏的分类成功
     */
    void onGetFavTabListSuccess(List<GoodsTypeResponseBean.DataBean.CdataBean> data);

    /**
     * 取消全部收藏的的回调
     */
    void onUnLikeAllSuccess();
}

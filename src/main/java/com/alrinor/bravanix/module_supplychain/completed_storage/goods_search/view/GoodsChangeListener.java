/*
 * Callbacks between a goods list and its owner: the outcome of loading goods for an lpldid, a
 * request to toggle a row's favorite, and the result of liking or unliking. Like results carry the
 * list position, so each answer updates the right row.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface GoodsChangeListener {
    /**
     * 获取数据失败
     */
    void onGetGoodFailed(ErrorMsg msg);

    /**
     * 获取数据成功
     */
    void onGetGoodSuccess(List<GoodsBean> beans, String lpldid);

    /**
     * 切换收藏
     */
    void toLike(GoodsBean item, int position);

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
}

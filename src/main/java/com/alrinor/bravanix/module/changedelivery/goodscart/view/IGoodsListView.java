/*
 * Callbacks through which a presenter returns goods-list results to a view: goods pages, the
 * favorite tab's type list, and the outcomes of liking and unliking. The like and unlike callbacks
 * carry the row position so the view can redraw that row. GoodsCartFragment implements all eight.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import com.alrinor.bravanix.module.changedelivery.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public interface IGoodsListView {
    /**
     * 获取非收藏商品成功
     * @param data
     */
    void onGetGoodSuccess( ArrayList<GoodsBean> data,String goodsType);


    /**
     * 获取非收藏的商品失败
     *
     * @param msg
     */
    void onGetGoodFailed(ErrorMsg msg);
 
    /**
     * 获取收藏的商品选项卡列表成功
     * @param data
     */
    void onGetFavTabListSuccess(List<ChildGoodsTypeBean> data);
 
    /**
     * 获取收藏的商品选项卡列表失败
     * @param msg
     */
    void onGetFavTabListFailed(ErrorMsg msg);

    /**
     * 收藏商品成功
     */
    void onLikeSuccess(int pos);

    /**
     * 收藏商品失败
     *
     * @param msg
     */
    void onLikeFailed(ErrorMsg msg, int pos);

    /**
     * 取消收藏商品成功
     */
    void onUnLikeSuccess(int pos);

    /**
     * 取消收藏商品失败
     *
     * @param msg
     */
    void onUnLikeFailed(ErrorMsg msg, int pos);
}

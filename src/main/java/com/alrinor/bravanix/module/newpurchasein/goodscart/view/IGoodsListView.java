/*
 * Callbacks for the goods cart list: paged goods, the favourites category list, and like and
 * unlike results. The like and unlike callbacks pass the row position back so the view can redraw
 * or undo that row.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsListView {
    void onGetGoodSuccess(List<GoodsBean> goodsBeanList, String msg);

    void onGetGoodFailed(ErrorMsg msg);



    void onGetFavTabListSuccess(List<ChildGoodsTypeBean> childs);

    void onGetFavTabListFailed(ErrorMsg msg);

    void onLikeSuccess(int position);

    void onLikeFailed(ErrorMsg msg, int position);

    void onUnLikeSuccess(int position);

    void onUnLikeFailed(ErrorMsg msg, int position);
}

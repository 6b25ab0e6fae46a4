/*
 * Receives the outcome of loading goods categories: the top-level DataBean list on success, or an
 * ErrorMsg on failure.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsTypeView {

    /**
     * 获取分类成功
     */
    void onGoodsTypeSuccess(List<GoodsTypeResponseBean.DataBean> data);

    /**
     * 获取分类失败
     */
    void onGoodsTypeFailed(ErrorMsg errorMsg);
}

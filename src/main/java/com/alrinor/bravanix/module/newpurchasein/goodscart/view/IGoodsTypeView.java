package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Callbacks that deliver the goods type list or an ErrorMsg.
 */
public interface IGoodsTypeView {

    void onGoodsTypeSuccess(List<GoodsTypeBean> goodsBeanList);
    void onGoodsTypeFailed(ErrorMsg msg);
}

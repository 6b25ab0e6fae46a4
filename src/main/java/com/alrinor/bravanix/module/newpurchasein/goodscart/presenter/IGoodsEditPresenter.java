/*
 * Presenter contract for uploading a goods item's voucher pictures with its data and deleted ids;
 * GoodsEditPresenter implements it.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

import java.util.List;

public interface IGoodsEditPresenter {
    public void addItemVoucher(String pid, String delteIds,String data, List<GoodsBean.PicdataBean> imgList);
}

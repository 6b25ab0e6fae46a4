/*
 * Declares result callbacks: a generic list success with a total count, a variant typed to
 * ShopDialogBeanByShop, and a failure carrying ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.module.sortout.bean.ShopDialogBeanByShop;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISortOutCategroyPresenter {

    <E> void onListDataSuccess(List<E> datas, int totalNum);

    void onListDataSuccess_goods_dialog(List<ShopDialogBeanByShop> datas, int totalNum);


    void onListDataFailed(ErrorMsg msg);
}

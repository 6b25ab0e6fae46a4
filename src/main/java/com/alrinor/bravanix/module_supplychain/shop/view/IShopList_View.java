/*
 * Callback contract the shop-list presenter uses to report either an error message or the loaded
 * list of shops.
 */
package com.alrinor.bravanix.module_supplychain.shop.view;

import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;

import common.bean.ErrorMsg;

import java.util.List;

/**
 *类名称: IShopList_View
 */
public interface IShopList_View {
    void onGetUserLsidFailed(ErrorMsg errorMsg);
    void onGetUserLsidSuccess(List<Shop> jsonArray);
}

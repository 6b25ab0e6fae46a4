/*
 * Callbacks for the shop-type sorting view: the store list, the shop sort data with its balance
 * status, and the automatically linked shops and depots, each paired with a failure method.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeFromServiceBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Function:根据门店分类
 */
public interface ISortShopsByShopTypeView {
    /**
     * 门店接口
     *
     * @param listStoresBean
     */
    void ListStoresOnSucceed(ShopListBean listStoresBean);

    /**
     * Failure counterpart of ListStoresOnSucceed, carrying the error instead of a ShopListBean.
     */
    void ListStoresOnFailed(ErrorMsg msg);

    /**
     * 获取门店信息
     *
     * @param sortShopsByShopTypeFromServiceBeanList
     * @param balanceStatus
     */
    void onListSorDataSuccess(List<SortShopsByShopTypeFromServiceBean> sortShopsByShopTypeFromServiceBeanList, int balanceStatus);

    /**
     * Failure counterpart of onListSorDataSuccess; no balance status comes with it.
     */
    void onListSorDataFailed(ErrorMsg msg);

    /**
     * 获取自动关联门店信息
     *
     * @param data
     */
    void onListShopSuccess(List<SortShopBean> data, int sort_order);

    /**
     * Failure counterpart of onListShopSuccess, without the sort order.
     */
    void onListShopFailed(ErrorMsg msg);

    /**
     * 获取自动关联配送点
     *
     * @param list
     */
    void onListDepotSuccess(List<SortDepotBean> list, int sortout_order);

    /**
     * Failure counterpart of onListDepotSuccess, reporting only the ErrorMsg.
     */
    void onListDepotFailed(ErrorMsg msg);


}

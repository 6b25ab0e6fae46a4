/*
 * Callbacks for the goods-type sorting view: the store list, the sort data, and the automatically
 * linked shops and depots, each paired with a failure method.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Function:根据货物类别查询
 */
public interface ISortDataByGoodTypeView {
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
     * 获取分拣数据
     *
     * @param sortDataByGoodTypeBean
     * @param balanceStatus
     * @param fail
     */
    void onListSortDataSuccess(List<SortDataByGoodTypeBean> sortDataByGoodTypeBean, int balanceStatus, int fail, String startDate, String endDate);

    /**
     * Failure counterpart of onListSortDataSuccess; it gets none of the status, count or date
     * arguments.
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

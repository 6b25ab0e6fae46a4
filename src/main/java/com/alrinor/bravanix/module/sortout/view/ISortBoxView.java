/*
 * Callbacks for the box-packing page's three loads: the LdtName list, the arrival dates and the
 * shop and depot boxes.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Function:  分拣装箱页的接口
 */
public interface ISortBoxView {
    void onGetLdtNamelistSuccess(List<SortOutLdtNameBean> ldtNameBeans);

    void onGetLdtNamelistFail(ErrorMsg msg);

    /**
     * Dates arrive as plain strings, in whatever format the presenter supplies.
     */
    void onGetArriveeddateSuccess(List<String> date);

    void onGetArriveeddateFail(ErrorMsg msg);

    void onGetSortBoxShopDepotSuccess(List<SortBoxBean> sortBoxBeanList);

    void onGetSortBoxShopDepotFail(ErrorMsg msg);
}

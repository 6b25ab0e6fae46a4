/*
 * Declares a single success and failure pair for loading depots by order.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotByOrderBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinWindowView {

    void onGetDepotByOrderSuccess(List<NewPurchaseinDepotByOrderBean> data);

    void onGetDepotByOrderFailed(ErrorMsg errorMsg);
}

/*
 * Callbacks for the first step of creating a purchase-in order, reporting the supplier list and
 * the depots available to a user, each with a success method and a failure method.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinCreateNewOrderView {




    void onSupplierListSuccess(List<Supplier> data);

    void onSupplierListFailed(ErrorMsg error);

    void onDepotByUserSuccess(List<Depot> depot);

    void onDepotByUserFailed(ErrorMsg error);

}

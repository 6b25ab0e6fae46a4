/*
 * Callback contract through which the supplier request reports either the loaded suppliers or an
 * error.
 */
package com.alrinor.bravanix.module.newpurchasein.depot;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Description SupplierListView
 */
public interface ISupplierListView {

    void onGetUserLsidSuccess(List<Supplier> supplierList);

    void onGetUserLsidFailed(ErrorMsg errorMsg);
}

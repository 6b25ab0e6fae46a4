/*
 * Declares keyword searches for suppliers and for depots by user.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

public interface INewPurchaseinCreateNewOrderPresenter {
    void getSupplierList(String keyword);
    void getDepotByUser(String keyword);
}

/*
 * Declares the detail-screen presenter calls: paged, searchable item listing with an operation
 * type, per-item amount edits, and bill delete, audit and check actions, all returning nothing.
 */
package com.alrinor.bravanix.module.proreceive.presenter.impl;

public interface IProReceiveDetailPresenter {

    void deleteGoods(String lsid, String lbi);

    void auditBill(String lsid, String lbi);

    void toCheckAll(String lbi);

    void listItem(String lsid, String lbi, String search, int page, int pageSize, int opType);

    void deleteOrder(String lsid, String lbi);

    void editItem(String lsid, String lgid, String allocationAmount, String arrivalAmount, boolean isArrival);
}

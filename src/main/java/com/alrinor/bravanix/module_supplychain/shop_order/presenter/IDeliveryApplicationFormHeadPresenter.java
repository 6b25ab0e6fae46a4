/*
 * Contract for the form header presenter: one save request plus loaders for sls options, arrival
 * dates and times, users and reason remarks.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

/**
 *
 * 配送单申请表头的P层
 */

public interface IDeliveryApplicationFormHeadPresenter {

    void toSave(String lagid, String ouid, String slsid, String lrsid, String arriveddate, String comment);

    void getSls(String text, String lsid);

    void getArriveDates(String ldtid);

    void getArriveTimes();

    void getOUsers(String lsid);

    void getReasonRemarks();
}

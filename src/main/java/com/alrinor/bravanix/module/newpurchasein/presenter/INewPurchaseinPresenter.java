/*
 * Declares the order-level operations of the purchase-in screen, most of them keyed by lpoid:
 * loading with several int filters and a begin value, signing, evaluation, lock and unlock,
 * invalidation, audit and reverse audit, user listing and setting a depot-in type. Three calls
 * take the whole NewPurchaseinBean header instead of loose ids, and every method returns void.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;

import java.util.List;
import java.util.Map;

public interface INewPurchaseinPresenter {
    void getData(String lpoid, String ldid, String lspid,int ifProvide,int retInDepotType,int begin);

    void addSign(String lpoid, String ouid, NewPurchaseinBean header);

    void toSaveEvaluate(NewPurchaseinBean header, String payload, String data,List<Map<String, Double>> goodAttribute);

    void getEvaluateInfo(NewPurchaseinBean header,String lspid);

    void addNewOrder(String from);

    void  putInByAuidt(String lpoid);
    void onOrderLock(String lpoid,String auditname);

    void onOrderUnLock(String ouid,String lsid,List<String> lgiStrList);

    void toInvalid(String lpoid);

    void toAudit(String lpoid);

    void toOppositeAudit(String lpoid, String ldid);

    void listUser(String lpoid, String ldid);

    void setDepotInType(int type,String lpoid);

    void invalidConfirm(String lpoid);
    void invalidConfirmItem(String lpoid);
}

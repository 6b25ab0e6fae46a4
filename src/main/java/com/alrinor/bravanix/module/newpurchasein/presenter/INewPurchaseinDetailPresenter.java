/*
 * Declares the contract for the presenter behind a purchase-in order's detail screen: loading the
 * header and goods list, check and sign steps, confirm and audit, item edits, depot moves,
 * returns, evaluation, voucher lookup and audit lock and unlock. Every method returns void, so
 * results must reach the screen by another route, such as the view callbacks that the concrete
 * presenters in this package use.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.util.SparseArray;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public interface INewPurchaseinDetailPresenter {
    /**
     * mData is typed as the multi-item entity of the com.chad adapter library, so a list mixing
     * several row kinds can be passed in one call.
     */
    void upGoodsListData(String lpoid, String ldid, List<MultiItemEntity> mData, boolean isFirstIn);

    void getData(String ouid, String lspid, String ldid, String lpoid,String lsid,int ifProvide,int lpoApplyType);

    void addNewOrder(String from);

    void getCheckMethods(NewPurchaseinDetailBean.NPDDataBean header, String ouid, String lspid);
    /**
     * amountMaps is an Android SparseArray, keyed by int rather than by string, and it carries the
     * amounts as strings.
     */
    void addCheckAmount(String ouid, String lspid, String ldid,String lpoid, String lsid, String checkType,
                        SparseArray<String> amountMaps, String effectTime, String inDepotTime, String checkStandard);

    void addDepotSign(String ouid, String ldid, String lsid);

    void toConfirm(String ouid);

    void toAudit(String ouid);

    void toEditItem(String ouid, String lgid, String ordernum, String weight, String amount, String price, String unitid, String unitName, String remark);

    void listDepotForMove();

    void listPurchaserForMove(String lsid, String ldid);

    void toGenerateOrder(String ouid);

    void toMove(String fromLdid, String lsids, String toLdid, String ouid);

    void getReasonAll(String ouid, String lgiid);

    void toReturnItem(String ouid, String lsid, String searchString);

    void toSaveReturn(String ouid, String data);

    void checkIfMove(String ouid);

    void getEvaluateInfo(String ouid);
    void toSaveEvaluate(String payload, String data,List<Map<String, Double>> goodAttribute);

    void getVoucherData(String fileid);

    void onAuditLock(String ouid,String auditname);

    void onAuditUnLock(String ouid,String lsid,List<String> intentList);
    void putInByAuidt(String ouid);
}

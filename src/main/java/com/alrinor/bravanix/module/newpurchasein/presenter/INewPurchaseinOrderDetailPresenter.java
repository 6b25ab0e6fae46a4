package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;

import java.util.List;

/**
 * Presenter contract for the purchase-in order header screen (receiver, reason, vouchers and
 * signatures); results are delivered back to the view.
 */
public interface INewPurchaseinOrderDetailPresenter {

    void listUser(String rtid, String ldid);

    /**
     * Every argument is a String and they are passed by position, so callers must keep this exact
     * order.
     */
    void toEdit(String ldiid, String ouid, String lspid, String lpoid, String ldid, String outldid, String type, String lrsid,
                String depotintime, String actualarriveddate, String comment);

    void addVoucher(String ldiid, String delIds, String data, List<NewPurchaseinOrderBean> addedVoucherList);

    void getVoucher(String ldiid);

    void goodReason();

    void fetchSignList(String ldiid);
}

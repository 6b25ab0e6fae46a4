/*
 * Declares the line-level operations EditNewPurchaseinBatchesPresenter implements: uploading
 * vouchers, deleting a line, and saving an edited line through the shop or purchase-in endpoint.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;

import java.util.List;

public interface IEditNewPurchaseinBatchesPresenter {

    void addItemVoucher(String billId, String delIds, String data, List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> picdata);

    void delItem(String ldiid, String ldiiid);

    void editItem(NewPurchaseinDetailBean.NPDDataBean data, String lspid, boolean isStore, boolean validDepotintime,boolean validateAllowindays, String mDetailLdid, String bcheck);

}

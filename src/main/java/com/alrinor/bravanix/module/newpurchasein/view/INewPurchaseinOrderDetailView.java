/*
 * Declares the callbacks for a purchase-in order detail screen, covering the user list, edits,
 * goods reasons, vouchers, order info and signatures. Results arrive through void methods, except
 * for destroyed, which the caller queries.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderDetailBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinOrderDetailView {

    /**
     * The only method that returns a value; an implementer reports through it whether the view is
     * destroyed.
     */
    boolean destroyed();

    void onGetListUserSuccess(List<SelectBean> users);
    void onGetListUserFailed(ErrorMsg errorMsg);

    void onEditSccess(NewPurchaseinOrderDetailBean detailBean);
    /**
     * Its failure arrives as a plain String, not an ErrorMsg like the other failures here.
     */
    void onEditFailed(String errorMsg);

    void onGetGoodReasonSuccess(List<SelectBean> selectBeans);
    void onGetGoodReasonFailed(ErrorMsg errorMsg);

    void onVoucherSuccess(List<NewPurchaseinOrderBean> list);
    void onVoucherFailed(ErrorMsg errorMsg);

    void onAddVoucherFailed(ErrorMsg errorMsg);
    
    void onGePurchaasenOrderInfoSuccess(NewPurchaseinBean newPurchaseinBean);

    void onGePurchaasenOrderInfoFail(ErrorMsg errorMsg);

    /**
     * This interface has no failure counterpart for fetching the sign list.
     */
    void onFetchSignListSuccess(List<NPSignatureBean> signatureBeanList);
    
}

/*
 * Callbacks for a refund order detail screen: reasons, edits, vouchers, users and the signature
 * list. Reason and edit failures arrive as plain String messages, while the others use ErrorMsg.
 * Voucher adding has only a failure callback, and the signature list has only a success callback.
 * destroyed is the one member that returns a value, a boolean the implementer supplies.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface IRefundOrderDetailView {

    void onGetResonAllSuccess(DischaseinReasonBean body);

    void onGetResonAllFailed(String message);

    void onEditSuccess(String message);

    void onEditFailed(String message);

    void onVoucherSuccess(List<NewPurchaseinOrderBean> list);

    void onVoucherFailed(ErrorMsg errorMsg);

    void onAddVoucherFailed(ErrorMsg errorMsg);

    /**
     * @param userList 用户信息集合
     */
    void onGetListUserSuccess(List<User> userList);

    void onGetListUserFailed(ErrorMsg errorMsg);

    void onFetchSignListSuccess(List<RefundSignatureBean> signList);

    boolean destroyed();
}

/*
 * Callbacks by which a payee list request hands the view either the loaded PayeeInfo list or an
 * ErrorMsg.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.view;

import com.alrinor.greendao.bean.PayeeInfo;

import common.bean.ErrorMsg;

import java.util.List;

public interface IPayeeView {
    /**
     * 请求收款人列表成功
     */
    void onGetPayeeListSuccess(List<PayeeInfo> receiptList);

    /**
     * 请求收款人列表失败
     */
    void onGetPayeeListFail(ErrorMsg errorMsg);

}

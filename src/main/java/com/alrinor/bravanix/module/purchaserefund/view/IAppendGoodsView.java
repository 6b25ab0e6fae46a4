/*
 * Callbacks for editing a return goods item and loading goods stock, each in a success and a
 * failure form; failures carry an ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IAppendGoodsView {
    void onEidtItemSuccess(boolean success);

    void onEditItemFailed(ErrorMsg errorMsg);
    void onGetGoodStoreSuccess(List<RefundGoodsBean.DataBean> goods,int remainamount);
    void onGetGoodStoreFailed(ErrorMsg errorMsg);
}

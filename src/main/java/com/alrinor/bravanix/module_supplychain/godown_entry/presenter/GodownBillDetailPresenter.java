/*
 * Edits an existing entry bill's header (depot, ouid and comment) and reports the result to the
 * detail view. audit and cancel are inherited from BillOperationStatusPresenter, so the view must
 * also handle their callbacks.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.view.IGodownBillDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import rx.Observable;

public class GodownBillDetailPresenter extends BillOperationStatusPresenter {

    /**
     * Held separately because the parent's view field is private.
     */
    private IGodownBillDetailView iGodownEntryDetailView;

    public GodownBillDetailPresenter(IGodownBillDetailView iGodownEntryDetailView) {
        super(iGodownEntryDetailView);
        this.iGodownEntryDetailView = iGodownEntryDetailView;
    }

    /**
     * 编辑入库单
     */
    public void edit(String billId,  String depotId, String ouid, String comment) {
        // The first argument is always the literal false here. billId, depotId, ouid and comment
        // follow in that order.
        Observable observable = SCMAPIUtil.getInstance().getApiService().edit(false, billId,  depotId, ouid, comment);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg reason) {
                iGodownEntryDetailView.onSaveGodownBillDetailFail(reason);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                iGodownEntryDetailView.onSaveGodownBillDetailSuccess();
            }
        });
    }

}

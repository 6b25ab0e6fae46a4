/*
 * Declares callbacks for a move order list: deleting, returning, auditing and confirming orders,
 * locking, loading the list and adding a sign.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import java.util.List;

public interface IMoveList_View {
    public void ondelBillSuccess();

    public void ondelBillFailed(ErrorMsg error);

    public void onreturnBillSuccess();

    public void onreturnBillFailed(ErrorMsg error);

    public void onauditBillSuccessed();

    public void onauditBillFailed(ErrorMsg error);

    public void onLockSuccessed(LockResponse bean);

    /**
     * Locking can fail with a LockResponse here, or with an ErrorMsg through the overload below.
     */
    public void onLockFailed(LockResponse bean);

    public void onConfirmItemSuccess();

    public void onConfirmItemFailed(ErrorMsg error);

    public void onLockFailed(ErrorMsg error);

    /**
     * The list arrives as MultiItemEntity rows together with a total count.
     */
    public void onlistSuccess(List<MultiItemEntity> tData, int total);

    public void onlistFailed(ErrorMsg error);

    //审核标记
    public void onAddSignSuccess(MoveOrder moveOrder);

    public void onAddSignFailed(ErrorMsg error);
    
}

/*
 * Callbacks the delivery-change list presenter uses to report list pages, discards, locks and
 * audits. onLockFailed is overloaded: the ErrorMsg form reports a failed request, and the
 * LockResponse form carries the server's message and ids.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface IDeliveryChangeList_View   {
	void onlistFailed(ErrorMsg e);

	void onlistSuccess(List<DeliveryChangeOrder> datas, int total);

	void ondelBillFailed(String msg);

	void ondelBillSuccess();

	void onLockFailed(ErrorMsg errorMsg);

	void onauditBillFailed(String msg);

	void onauditBillSuccessed(String msg);

    void onLockFailed(LockResponse lockResponse);

	void onLockSuccessed(LockResponse lockResponse);
}

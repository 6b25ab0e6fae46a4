/*
 * Callbacks for a receive detail screen, one success and failure pair per action: listing,
 * deleting, editing, deleting goods, checking, auditing and locking. The list success also passes
 * a count. Locking has two failure overloads, one taking a LockResponse and one taking an
 * ErrorMsg, so implementers must handle both.
 */
package com.alrinor.bravanix.module.proreceive.view.impl;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveDetailBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProReceiveDetailView {
    void onListItemSuccess(List<ProReceiveDetailBean> data, int count);

    void onListItemFailed(ErrorMsg errorMsg);

    void onDeleteSuccess();

    void onDeleteFailed(ErrorMsg errorMsg);

    void onEditItemSuccess();

    void onEditItemFailed(ErrorMsg errorMsg);

    void onDeleteGoodsSuccess();

    void onDeleteGoodsFailed(ErrorMsg errorMsg);

    void onCheckSuccess();

    void onCheckFailed(ErrorMsg errorMsg);

    void onAuditSuccess();

    void onAuditFailed(ErrorMsg errorMsg);

    void onLockSuccessed(LockResponse data);

    void onLockFailed(LockResponse data);

    void onLockFailed(ErrorMsg errorMsg);
}

/*
 * Callback contract for the checkpoint list screen. An implementer receives the outcome of
 * validate, flush, abandon, delete, paged list and pre-list loading, offline upload, locking and
 * special-event lookup, mostly as a success method paired with a failure method taking an
 * ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICheckPointList_View {
    void onvalidSuccessed();

    /**
     * Both flush callbacks carry a View along with the result, so the implementer can tie the
     * outcome back to a particular on-screen view.
     */
    void oncheckFlushFailed(ErrorMsg msg, View view);

    void oncheckFlushSuccessed(CheckFlushResponse response, View view);

    void onvalidFailed(ErrorMsg msg);

    void onabandonSuccess();

    void ondelSuccess();

    void onabandonFailed(ErrorMsg msg);

    void ondelFailed(ErrorMsg msg);

    /**
     * totalSize arrives separately from the list, so it can describe more rows than data holds.
     */
    void onlistcheckpointSuccess(List<CheckPointListBean> data, int totalSize);

    void onlistcheckpointFailed(ErrorMsg msg);

    void onprecheckpointListSuccess(List<CheckPointListBean> data, int totalSize);

    void onprecheckpointListFailed(ErrorMsg msg);


    /**
     * type is the upload that finished: 1 for orders and 0 for beforehand orders.
     */
    void onUploadOfflineSuccess(UploadOfflineResult uploadOfflineResult, int type);

    /**
     * There are two failure overloads: this one carries the upload result and its type, and the
     * other carries only an ErrorMsg.
     */
    void onUploadOfflineFail(UploadOfflineResult uploadOfflineResult, int type);

    void onUploadOfflineFail(ErrorMsg errorMsg);

    void onGetOfflineSuccess(boolean isNeedUploadOfflineData, String type);

    void onLockSuccessed(LockResponse response, SpecialEventItem item);

    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg msg);

    void ongetSpecialEventSuccessed(List<SpecialEvent> result);

    void ongetSpecialEventFailed(ErrorMsg msg);
}

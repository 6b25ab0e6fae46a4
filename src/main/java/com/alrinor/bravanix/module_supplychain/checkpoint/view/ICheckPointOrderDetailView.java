/*
 * Callback contract for a checkpoint order detail screen, covering validate, flush, abandon, edit,
 * user and depot-time lookups, locking and special events. Each operation reports through a
 * success method and a failure method taking an ErrorMsg, and unlike the list view, the flush
 * callbacks carry no View.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICheckPointOrderDetailView {

    void onvalidSuccessed();

    void oncheckFlushFailed(ErrorMsg msg);

    void oncheckFlushSuccessed(CheckFlushResponse data);

    void onvalidFailed(ErrorMsg msg);

    void onabandonSuccess();

    void onabandonFailed(ErrorMsg msg);

    /**
     * A successful edit hands back the edited order as a CheckPointListBean.
     */
    void onEditSuccess(CheckPointListBean checkPointListBean);

    void onEditFailed(ErrorMsg msg);

    void onGetUserSuccess(List<User> userList);

    void onGetUserFailed(ErrorMsg msg);

    void getDepotuseTimeSuccess(DepotuseTimeResponse response);

    void getDepotuseTimeFailed(ErrorMsg msg);

    void onLockSuccessed(LockResponse response, SpecialEventItem item);

    /**
     * A lock failure arrives either with a LockResponse or, in the other overload, as an ErrorMsg.
     */
    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg msg);

    void ongetSpecialEventSuccessed(List<SpecialEvent> result);

    void ongetSpecialEventFailed(ErrorMsg msg);
}

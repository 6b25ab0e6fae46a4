/*
 * Callback contract for a single-checkpoint detail page of unchecked goods. It covers flush,
 * validate, abandon, item listing and editing, sequence setting, inventory, one-key edit, storage
 * stores, likes, locking and special events, and most operations pair a success method with an
 * ErrorMsg failure.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISingleCheckPointDetailUncheckView {

    void oncheckFlushFailed(ErrorMsg msg);

    void oncheckFlushSuccessed(CheckFlushResponse data);

    void onvalidSuccessed();

    void onvalidFailed(ErrorMsg msg);

    void onabandonSuccess();

    void onabandonFailed(ErrorMsg msg);

    /**
     * There are two list-success callbacks: this one takes the whole response plus the lsaid
     * string, and the next takes only a list of GoodItem.
     */
    void onlistcheckpointitemSuccessed(ListGoodItemResponse data, String lsaid);

    void onlistcheckpointitemFailed(ErrorMsg msg);

    void onListCheckPointitemSuccessed(List<GoodItem> goodItems);

    /**
     * isNeedUpdateSplitQuantity flags whether the split quantity also needs updating after the
     * edit.
     */
    void oneditItemSuccess(GoodItem response, boolean isNeedUpdateSplitQuantity);

    void oneditItemFailed(ErrorMsg msg);

    void onsetSeqSuccess();

    void onsetSeqFailed(ErrorMsg msg);

    void inventorySucceed(String msg);

    void inventoryFailed(ErrorMsg msg);

    void onOneKeyEditItemSuccess();

    void onOneKeyEditItemFailed(ErrorMsg msg);

    void ongetStoreageStoreSuccess(List<StoreageStore> data);

    void ongetStoreageStoreFailed(ErrorMsg msg);

    void onLikeSuccess(boolean isLiked, int likeAmount);

    /**
     * The failure carries the same isLiked and likeAmount values as the success, so the
     * implementer knows which like state the request concerned.
     */
    void onLikeFailed(ErrorMsg msg, boolean isLiked, int likeAmount);

    void onLockSuccessed(LockResponse response, SpecialEventItem item);

    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg msg);

    void ongetSpecialEventSuccessed(List<SpecialEvent> result);

    void ongetSpecialEventFailed(ErrorMsg msg);
}

/*
 * Callback contract for a multi-checkpoint detail page. Loading goods, editing one item, the
 * expected action and one-key editing each report either a success or an ErrorMsg failure.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;

import common.bean.ErrorMsg;

public interface IMultiCheckPointDetailView {
    void onlistGoodItemSuccessed(ListGoodItemResponse response);

    void onlistGoodItemFailed(ErrorMsg msg);


    void oneditItemSuccess(boolean data);

    void oneditItemFailed(ErrorMsg msg);

    void onExpectedSuccess(String msg);

    void onExpectedFailed(ErrorMsg msg);

    void onOneKeyEditItemSuccess();

    void onOneKeyEditItemFailed(ErrorMsg msg);
}

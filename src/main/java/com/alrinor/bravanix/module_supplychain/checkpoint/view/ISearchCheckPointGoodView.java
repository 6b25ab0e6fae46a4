/*
 * Callback contract for checkpoint goods search. Listing goods and editing one item each report
 * either a success, with the edit returning a GoodItem, or an ErrorMsg failure.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;

import common.bean.ErrorMsg;

public interface ISearchCheckPointGoodView {
    void onlistcheckpointitemSuccessed(ListGoodItemResponse response);

    void onlistcheckpointitemFailed(ErrorMsg msg);

    void oneditItemSuccess(GoodItem response);

    void oneditItemFailed(ErrorMsg msg);
}

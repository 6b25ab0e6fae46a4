/*
 * Outcome callbacks for submitting a sort and a sort replenishment; the replenishment success
 * carries a String.
 */
package com.alrinor.bravanix.module.sortout.view;

import common.bean.ErrorMsg;

public interface ISortDataEditView {
    void onSortSuccessed();

    void onSortFailed(ErrorMsg msg);

    void onSortReplenishSuccess(String data);

    void onSortReplenishFailed(ErrorMsg msg);
}

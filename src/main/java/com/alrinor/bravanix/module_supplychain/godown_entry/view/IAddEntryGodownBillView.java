/*
 * View callbacks reporting whether adding a godown entry bill succeeded, with the error passed on
 * failure.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import common.bean.ErrorMsg;

/**
 * Description : 入库单 添加 view
 */
public interface IAddEntryGodownBillView extends IGodownView{

    void onAddEntryGoDownBillSuccess();

    void onAddEntryGoDownBillFailed(ErrorMsg errorMsg);
}

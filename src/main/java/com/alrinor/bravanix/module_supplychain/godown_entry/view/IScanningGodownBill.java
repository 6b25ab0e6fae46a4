/*
 * Receives goods and process groups as separate results; the group result arrives as a
 * String-to-String map, and each failure as an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownGoodsBean;

import common.bean.ErrorMsg;

import java.util.List;
import java.util.Map;

public interface IScanningGodownBill {
    void onGetGoodsSuccess(List<GodownGoodsBean> goodsBeanList);
    void onGetGoodsFail(ErrorMsg errorMsg);
    void onGetProcessGroupSuccess(Map<String,String> map);
    void OnGetProcessGroupFail(ErrorMsg errorMsg);
}

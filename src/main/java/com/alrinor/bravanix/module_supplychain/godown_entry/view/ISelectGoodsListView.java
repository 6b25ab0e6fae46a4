/*
 * Receives the goods offered for selection as SelectGoodsBean items on success, or an ErrorMsg on
 * failure.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISelectGoodsListView {
    void onGetGoodsListSuccess(List<SelectGoodsBean> selectGoodsBeanList);
    void onGetGoodsListFail(ErrorMsg errorMsg);
}

/*
 * Results for editing, deleting and saving a goods row; delete and save failures also hand back
 * the MyGoodsBean involved, and a save success pairs the server response with that bean.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAddBillItemResponse;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MyGoodsBean;

import common.bean.ErrorMsg;

public interface IScanningGodownDetailView {
    void onEditGoodsSuccess(MyGoodsBean myGoodsBean);
    void onEditGoodsFail(ErrorMsg errorMsg);
    void onDeleteGoodsSuccess(MyGoodsBean myGoodsBean);
    void onDeleteGoosFail(ErrorMsg errorMsg,MyGoodsBean myGoodsBean);
    void onSaveGoodsSuccess(SCMAddBillItemResponse scmAddBillItemResponse, MyGoodsBean myGoodsBean);
    void onSaveGoodsFail(ErrorMsg errorMsg,MyGoodsBean myGoodsBean);
}

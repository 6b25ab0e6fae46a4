/*
 * Declares callbacks for a goods store lookup, whose results carry the request number they answer,
 * and for updating the order, with a finishAfter flag.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

public interface IAppendGoodsView {
    public void onGetGoodStoreSuccess(List<Goods> tData, int requestNum);

    public void onGetGoodStoreFailed(ErrorMsg error);

    //跟新进货单
    public  void onEidtItemSuccess(boolean finishAfter);

    //跟新进货单失败
    public void onEditItemFailed(ErrorMsg error);
}

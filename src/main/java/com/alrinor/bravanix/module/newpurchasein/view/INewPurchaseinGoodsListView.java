/*
 * Declares the callbacks for a goods-list screen, covering goods checks, the goods list and
 * suppliers, each split into a success and a failure method.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinGoodsListView {

    void onCheckGoodsSuccess();
    void onCheckGoodsFail(ErrorMsg errorMsg);
    void onGetGoodslistSuccess(List<NewPurchGoodsBean> goodslist);
    /**
     * Error here is java.lang.Error, since there is no import for any other type by that name.
     */
    void onGetGoodslistFail(Error error);
    void onGetSupplierSuccess(List<Supplier> supplierList);
    void onGetSupplierFail(Error error);
}

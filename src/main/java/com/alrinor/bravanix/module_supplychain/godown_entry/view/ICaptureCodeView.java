/*
 * Callback contract for a capture-code screen: each request reports back through a success method
 * carrying the parsed bean or a fail method carrying an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.BarcodeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.BarcodeBillInfoBean;

import common.bean.ErrorMsg;

public interface ICaptureCodeView {

    void OnGetBarcodeSuccess(BarcodeResponse barcodeResponse);
    void OnGetBarcodeFail(ErrorMsg errorMsg);
    void OnGetBillInfoByCodeSuccess(BarcodeBillInfoBean barcodeBillInfoBean);
    void OnGetBillInfoByCodeFail(ErrorMsg errorMsg);
    void OnCP_getGoodSuccess(GoodItem goodItem);
    void OnCP_getGoodFail(ErrorMsg errorMsg);
    /**
     * The PreCP pair takes the same GoodItem and ErrorMsg payloads as the CP pair, so an
     * implementer can tell the two lookups apart.
     */
    void OnPreCP_getGoodSuccess(GoodItem goodItem);
    void OnPreCP_getGoodFail(ErrorMsg errorMsg);
    void oneditItemSuccess(GoodItem goodItem);
    void oneditItemFailed(ErrorMsg errorMsg);

}

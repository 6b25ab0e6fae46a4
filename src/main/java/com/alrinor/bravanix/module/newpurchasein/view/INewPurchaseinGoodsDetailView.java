/*
 * Declares the callbacks for a goods-detail receiving screen, covering peel and round settings,
 * goods checks, the goods list, image upload, receipt confirmation, suppliers and depots. Results
 * pass only through arguments; a successful confirmation yields the new receive id as a String.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinGoodsDetailView {

    void onGetPeelSettingsSuccess(SettingsPeelBean peelBean);

    void onGetPeelSettingsFailed(ErrorMsg errorMsg);

    void onCheckGoodsSuccess();
    void onCheckGoodsFail(ErrorMsg errorMsg);
    void onGetGoodslistSuccess(List<ReceiveAccordingGoodsBean> goodslist);
    /**
     * The parameter type Error is not imported, so it resolves to java.lang.Error rather than
     * ErrorMsg; the same holds for onGetSupplierFail.
     */
    void onGetGoodslistFail(Error error);
    void onUploadImageSuccess();
    void onUploadImageFail(ErrorMsg errorMsg);
    void onConfirmReceiveSuccess(String accordingReceiveId);
    void onConfirmReceiveFail(ErrorMsg errorMsg);
    /**
     * Takes no arguments and, unlike its neighbours, is not a success or failure result.
     */
    void gotoPhoto();
    void onGetSupplierSuccess(List<Supplier> supplierList);
    void onGetSupplierFail(Error error);
    void onGetDepotSuccess(List<Depot> depotList);
    void onGetDepotFailed(ErrorMsg errorMsg);

    void onGetRoundSettingsSuccess(List<SettingsRoundBean> models);

    void onGetRoundSettingsFailed(ErrorMsg msg);

    void onSetDefaultRoundSettingsSuccess(String id);

    void onSetDefaultRoundSettingsFailed(ErrorMsg msg);

}

/*
 * Declares the result callbacks for a purchase-in detail screen, covering peel and round settings,
 * saving, submitting, auditing, item checks, moves to other depots or purchasers, vouchers,
 * reasons and locks. Most operations come as a Success and Failed pair, and failures usually carry
 * an ErrorMsg. Every method returns void, so results reach the implementer only through the
 * arguments, and an implementer has to supply every method, including ones it does not use.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckIfMoveBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinPurchaserListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinVoucherBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public interface INewPurchaseinDetailView {

    void onGetPeelSettingsSuccess(SettingsPeelBean peelBean);

    void onGetPeelSettingsFailed(ErrorMsg errorMsg);

    void onSetDefaultRoundSettingsSuccess(String string);

    void onSetDefaultRoundSettingsFailed(ErrorMsg errorMsg);

    void onAddNewOrderSuccess();

    void onAddNewOrderFailed(ErrorMsg errorMsg);

    void onEvaluateInfoSuccess(NewPurchaseinEvaluateInfoBean evaluateInfoBean);

    void onSaveDataSuccess(NewPurchaseinEditBean editBean);

    /**
     * Overloaded with the version below, which differs only in the type of its first parameter. A
     * call that passes a bare null first will not compile, because both overloads match, so cast
     * the null to the type you mean.
     */
    void onSaveDataFailed(NewPurchaseinEditBean editBean, boolean isSubmit);

    void onSaveDataFailed(ErrorMsg errorMsg, boolean isSubmit);

    /**
     * Carries an int position besides the error, which the other failure callbacks here do not.
     */
    void ongetDepotFailed(ErrorMsg errorMsg, int position);

    /**
     * Takes the order as Object, so the receiver must cast it to the type it expects.
     */
    void onsavegenerorder(Object order, int orderNo);

    void onEvaluateInfoFailed(ErrorMsg errorMsg);

    void onSaveReturnSuccess();

    void onSaveReturnFailed(ErrorMsg errorMsg);

    void onGenerateOrderFailed(ErrorMsg errorMsg);

    void onGenerateOrderSuccess();

    void onSaveEvaluateSuccess();

    void onSaveEvaluateFailed(ErrorMsg errorMsg);

    void onAuditSuccess(String message);

    /**
     * The two onAuditFailed overloads differ in how many arguments they take, so a null ErrorMsg
     * still picks one overload unambiguously.
     */
    void onAuditFailed(String message, ErrorMsg errorMsg);

    void onAuditFailed(ErrorMsg errorMsg);

    void onCheckAllSuccess();

    void onCheckAllFailed(ErrorMsg errorMsg);

    void onConfirmSuccess();

    void onConfirmFailed(ErrorMsg errorMsg);

    void onReturnItemSuccess();

    void onReturnItemFailed(ErrorMsg errorMsg);

    void onCheckItemSuccess(NewPurchaseinEditBean editBean, boolean isSubmit);

    /**
     * The five-argument failure hands back the item, the edit bean, the submit flag, a row
     * position and an isOut flag. The one-argument overload below carries only the ErrorMsg.
     */
    void onCheckItemFailed(NewPurchaseinDetailBean.NPDDataBean itemBean, NewPurchaseinEditBean editBean, boolean isSubmit, int position, boolean isOut);

    void onCheckItemFailed(ErrorMsg errorMsg);

    void onEditItemSuccess();

    /**
     * Every edited value arrives as a String, price and quantities included, so the receiver must
     * parse any of them it needs as numbers.
     */
    void toEditItem(NewPurchaseinDetailBean.NPDDataBean itemBean, String remark, String reasonId, String addPrice, String orderBulk, String orderSmall,String addOrderGoodsLossAmount);

    void onAddDepotSignSuccess(String string);

    void onAddDepotSignFailed(ErrorMsg errorMsg);

    void onCheckIfMoveSuccess(NewPurchaseinCheckIfMoveBean checkIfMoveBean);

    void onCheckIfMoveFailed(ErrorMsg errorMsg);

    void onListDepotForMoveSuccess(NewPurchaseinDepotListBean depotListBean);

    void onListDepotForMoveFailed(ErrorMsg errorMsg);

    /**
     * Receives the inner PurchaserBean list rather than the whole list bean, unlike
     * onListDepotForMoveSuccess, which gets the full NewPurchaseinDepotListBean.
     */
    void onListPurchaserForMoveSuccess(List<NewPurchaseinPurchaserListBean.PurchaserBean> purchaserBeans);
    void onListPurchaserForMoveFailed(ErrorMsg errorMsg);

    void onAddCheckAmountSuccessed();
    void onAddCheckAmountFailed(ErrorMsg errorMsg);

    void onDataSuccess(NewPurchaseinDetailBean newPurchaseinDetailBean);
    void onDataFailed(ErrorMsg errorMsg);
    void onPutInByAuidtSuccess();
    void onPutInByAuidtFailed(ErrorMsg errorMsg);

    void onVoucherDataSuccess(NewPurchaseinVoucherBean newPurchaseinVoucherBean);

    void onVoucherDataFailed(ErrorMsg errorMsg);

    /**
     * Declared with ArrayList rather than List, so callers must pass that concrete type. This
     * interface has no matching failure callback for it.
     */
    void onAllReasonSuccess(ArrayList<NewPurchaseinReasonBean.DataBean> list);

    void onLockSuccessed(LockResponse response);
    /**
     * A lock failure delivers a message and a list of strings instead of an ErrorMsg.
     */
    void onLockFailed(String message, List<String> list);

    /**
     * Delivers the item the check methods belong to together with the methods, so the receiver
     * does not need to remember which item it asked about.
     */
    void onGetCheckMethodsSuccess(NewPurchaseinDetailBean.NPDDataBean data, List<NewPurchaseinCheckBean> list);
    void onGetCheckMethodsFailed(ErrorMsg errorMsg);

    void onCheckByOneSuccess(NewPurchaseinEditBean data);
    void onCheckByOneFailed(ErrorMsg errorMsg);

    void onGetRoundSettingsSuccess(List<SettingsRoundBean> models);

    void onGetRoundSettingsFailed(ErrorMsg msg);

}

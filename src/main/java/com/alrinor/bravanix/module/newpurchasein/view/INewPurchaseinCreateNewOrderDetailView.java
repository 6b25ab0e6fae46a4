/*
 * Callbacks for the detail step of creating a purchase-in order. They report order details,
 * submission, user lists, depots per user, goods reasons and order codes, each through a success
 * method and a failure method.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeDetailBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinCreateNewOrderDetailView {

    void onOrderItemSuccess(NewPurchaseinOrderCodeDetailBean data);
    void onOrderItemFailed(ErrorMsg error);


    void onSubmitSuccess();
    void onSubmitFailed(ErrorMsg error);
    /**
     * Submission can also fail with an edit result instead of an ErrorMsg, through this overload.
     */
    void onSubmitFailed(NewPurchaseinEditBean error);

   void onGetListUserSuccess(List<NewPurchaseinListUserBean> userData);

    void onGetListUserFailed(ErrorMsg error);
    void onDepotByUserSuccess(List<Depot> depot);
    void onDepotByUserFailed(ErrorMsg error);

    void onGetGoodReasonSuccess(List<NewPurchaseinGoodReasonBean> data);
    void onGetGoodReasonFailed(ErrorMsg error);

    void onGetOrderCodeSuccess(List<NewPurchaseinOrderCodeBean> data);
    void onGetOrderCodeFailed(ErrorMsg error);


}

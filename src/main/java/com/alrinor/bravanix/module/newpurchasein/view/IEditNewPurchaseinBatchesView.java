/*
 * Callbacks a view implements to receive the results of editing purchase-in batches. They cover
 * loading goods, editing and deleting items, adding voucher images, and reading or setting
 * rounding, peel and tax-rate settings. Most results come as a success method and a failure
 * method, with the failure carrying an ErrorMsg.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IEditNewPurchaseinBatchesView {


    /**
     * The goods list is delivered together with a pdid string.
     */
    void onGetGoodSuccess(List<GoodsBean> list,String pdid);
    void onGetGoodFailed(ErrorMsg errorMsg);

    void onEdititemSuccess(NewPurchaseinEditBean data);
    void onEdititemFailed(ErrorMsg errorMsg);

    void onDelItemSuccess();
    void onDelItemFailed(ErrorMsg errorMsg);


    void onAddItemVoucherSuccessed(List<NewPurchaseinItemVoucherBean.ImglistBean> imglist);

    void onAddItemVoucherFailed(ErrorMsg errorMsg);

    void onGetRoundSettingsSuccess(List<SettingsRoundBean> list);

    void onGetRoundSettingsFailed(ErrorMsg errorMsg);

    void onSetDefaultRoundSettingsSuccess(String s);

    void onSetDefaultRoundSettingsFailed(ErrorMsg errorMsg);

    /**
     * Two more onEdititemFailed overloads report an edit failure with the data involved instead of
     * an ErrorMsg: either the detail item, the edit result, a needDeleteSign flag and a message,
     * or the edit result alone.
     */
    void onEdititemFailed(NewPurchaseinDetailBean.NPDDataBean data, NewPurchaseinEditBean purchaseinEditBean, boolean needDeleteSign, String msg);
    void onEdititemFailed(NewPurchaseinEditBean purchaseinEditBean);

    void onGetPeelSettingsSuccess(SettingsPeelBean list);

    void onGetPeelSettingsFailed(ErrorMsg error);

    void onGetgetRateListSuccess(List<Tax> list);

    void onGetgetRateListFail(ErrorMsg error);


}

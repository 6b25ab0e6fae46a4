/*
 * Callbacks the goods edit screen gets from its requests, always as a success and failure pair:
 * rounding settings, adding voucher images, saving the default rounding, peel settings and the tax
 * rate list. Every failure carries an ErrorMsg.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsEditView  {

    void onGetRoundSettingsSuccess(List<SettingsRoundBean> settings);

    void onGetRoundSettingsFailed(ErrorMsg msg);



    /**
     * Receives the image list returned after a voucher is added.
     */
    void onAddItemVoucherSuccessed(List<NewPurchaseinItemVoucherBean.ImglistBean> list);

    void onAddItemVoucherFailed(ErrorMsg msg);



    void onSetDefaultRoundSettingsSuccess(String msg);

    void onSetDefaultRoundSettingsFailed(ErrorMsg msg);

    void onGetPeelSettingsSuccess(SettingsPeelBean bean);

    void onGetPeelSettingsFailed(ErrorMsg msg);

    void onGetgetRateListSuccess(List<Tax> list);

    void onGetgetRateListFail(ErrorMsg msg);


}

/*
 * Declares the callbacks for a window fragment that lists goods by order, saves, adds move signs,
 * audits and loads peel and round settings. Each result has a success and a failure method, and
 * the goods list comes with an int type.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinWindowFragmentView {

    /**
     * The int type is passed back along with the data, so the receiver can tell which request
     * produced the list.
     */
    void onGetGoodsByOrderSuccess(List<NewPurchaseinWindowGoodBean> data, int type);

    void onGetGoodsByOrderFailed(ErrorMsg errorMsg);

    void onSaveSuccess();

    void onSaveFailed(ErrorMsg errorMsg);

    /**
     * A successful sign yields its id as a String.
     */
    void onAddMoveSignSuccess(String signId);

    void onAddMoveSignFailed(ErrorMsg errorMsg);

    void onAuditSuccess();

    void onAuditFailed(ErrorMsg errorMsg);

    void onGetPeelSettingsSuccess(SettingsPeelBean peelBean);

    void onGetPeelSettingsFailed(ErrorMsg errorMsg);

    void onGetRoundSettingsSuccess(List<SettingsRoundBean> models);

    void onGetRoundSettingsFailed(ErrorMsg msg);

    void onSetDefaultRoundSettingsSuccess(String id);

    void onSetDefaultRoundSettingsFailed(ErrorMsg msg);
}

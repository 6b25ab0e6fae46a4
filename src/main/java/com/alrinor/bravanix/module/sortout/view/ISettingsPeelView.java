/*
 * Outcome callbacks for loading, saving and deleting peel settings; each operation has a success
 * and an ErrorMsg failure method, and only loading passes data back.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;

import common.bean.ErrorMsg;

public interface ISettingsPeelView {

    void onGetPeelSettingsSuccess(SettingsPeelBean data);

    void onGetPeelSettingsFailed(ErrorMsg msg);

    void onSavePeelSettingsSuccess();

    void onSavePeelSettingsFailed(ErrorMsg msg);

    void onDeletePeelSettingsSuccess();

    void onDeletePeelSettingsFailed(ErrorMsg msg);
}

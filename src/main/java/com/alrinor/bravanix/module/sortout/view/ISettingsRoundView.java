/*
 * Outcome callbacks for loading and saving round settings; only a successful load carries data,
 * and failures carry an ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;

import common.bean.ErrorMsg;

public interface ISettingsRoundView {

    void onGetRoundSettingsSuccess(SettingsRoundApiBean data);

    void onGetRoundSettingsFailed(ErrorMsg msg);

    void onSaveRoundSettingsSuccess();

    void onSaveRoundSettingsFailed(ErrorMsg msg);
}

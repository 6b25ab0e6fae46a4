/*
 * Declares reading settings for an lsid and saving them as type and bit strings.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISettingsRoundPresenter{

    /**
     * 获取当前保留位数信息
     */
    void getRoundSettings(String lsid);

    /**
     * 提交保留位数信息
     */
    void saveRoundSettings(String lsid,String type,String bit);
}

/*
 * Declares the peel-setting operations keyed by lsid. SettingsPeelPresenter sends both delete and
 * save through one request that uploads the given list.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;

import java.util.List;

public interface ISettingsPeelPresenter {

    /**
     * 获取去皮设置
     */
    void getPeelSettings(String lsid);

    /**
     * 删除指定的去皮设置
     */
    void deletePeelSettings(List<SettingsPeelBean.PeelsBean> peelsList, String lsid);

    /**
     * 保存去皮列表
     */
    void savePeelSettings(List<SettingsPeelBean.PeelsBean> peelsList, String lsid);
}

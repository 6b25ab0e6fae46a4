/*
 * Fetches and saves round settings for one store id (lsid) through the shared SCM API client and
 * relays each outcome to the view. Each call builds a small parameter map and hands the service
 * call and a callback to SCMAPIUtil.request. The callback forwards either the ErrorMsg or the
 * result to the matching view method, and nothing is kept between calls.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.view.ISettingsRoundView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

public class SettingsRoundPresenter implements ISettingsRoundPresenter{
    private ISettingsRoundView iView;

    public SettingsRoundPresenter(ISettingsRoundView iView){
        this.iView=iView;
    }

    @Override
    public void getRoundSettings(String lsid) {
        Map<String,String> map=new HashMap<>(1);
        map.put("lsid",lsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRoundSettings(map), new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsRoundApiBean settingsRoundApiBean, int i) {
                iView.onGetRoundSettingsSuccess(settingsRoundApiBean);
            }
        });
    }

    @Override
    public void saveRoundSettings(String type, String day,String lsid) {
        Map<String,String> map=new HashMap<>(2);
        map.put(type,day);
        map.put("lsid",lsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().saveRoundSettings(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSaveRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int i) {
                iView.onSaveRoundSettingsSuccess();
            }
        });
    }
}

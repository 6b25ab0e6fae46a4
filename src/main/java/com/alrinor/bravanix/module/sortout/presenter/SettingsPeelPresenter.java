/*
 * Reads and writes the peel settings of a store lsid through the SCM API for an ISettingsPeelView.
 * Reading uses getPeelSettings. Saving and deleting both send the full given list, serialized to
 * JSON, to the same savePeelSettings endpoint through getPeelSettingsObservable, and differ only
 * in which view callbacks they fire. Every request carries upgrade=1.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.view.ISettingsPeelView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SettingsPeelPresenter implements ISettingsPeelPresenter {
    private ISettingsPeelView iView;

    public SettingsPeelPresenter(ISettingsPeelView iView) {
        this.iView = iView;
    }

    @Override
    public void getPeelSettings(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("upgrade", "1");
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getPeelSettings(params), new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetPeelSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsPeelBean data, int totalNum) {
                iView.onGetPeelSettingsSuccess(data);
            }
        });
    }

    @Override
    public void deletePeelSettings(List<SettingsPeelBean.PeelsBean> peelsList, String lsid) {
        // Deletion sends the same request as a save, so what changes depends only on the peelsList
        // passed in. The response body is ignored.
        SCMAPIUtil.getInstance().request(getPeelSettingsObservable(peelsList, lsid), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDeletePeelSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int totalNum) {
                iView.onDeletePeelSettingsSuccess();
            }
        });
    }

    @Override
    public void savePeelSettings(List<SettingsPeelBean.PeelsBean> peelsList, String lsid) {
        // This is the same request as in deletePeelSettings; only the view methods differ, and the
        // response body is discarded.
        SCMAPIUtil.getInstance().request(getPeelSettingsObservable(peelsList, lsid), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSavePeelSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int totalNum) {
                iView.onSavePeelSettingsSuccess();
            }
        });
    }

    /**
     * 更新和删除去皮列表共用同一个接口
     *
     * @param peelsList 更新或删除的去皮列表
     * @param lsid      当前门店Id
     */
    private Observable<SCMBaseResponse<Object>> getPeelSettingsObservable(List<SettingsPeelBean.PeelsBean> peelsList, String lsid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("upgrade", "1");
        // Gson turns the list into a JSON array string: an empty list becomes "[]" and a null list
        // becomes the text "null".
        params.put("peel", new Gson().toJson(peelsList));
        params.put("lsid", lsid);
        return SCMAPIUtil.getInstance().getApiService().savePeelSettings(params);
    }

}

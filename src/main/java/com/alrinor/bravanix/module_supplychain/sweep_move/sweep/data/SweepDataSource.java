/*
 * Each request puts one id into a map, builds an Observable from the shared SCM API service and
 * hands it to the SCM request helper. The callbacks pass the helper's failure or success straight
 * to the caller's listener, unchanged. The listener gets the arrival date as an untyped object,
 * the code data as CodeData and the tray check as CheckTrayLegitimateBean. The HTTP status code is
 * never passed on.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CheckTrayLegitimateBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.ISweepListDataSource;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SweepDataSource implements ISweepDataSource{


    /**
     * 获取到货日期
     */
    @Override
    public void fetchArrivalDate(final ISweepListDataSource.OnSweepListListener listener, String lsid) {


        // The server expects this id under the key lsid; the tray check below sends lstid instead.
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchArrivalDate(map);

        // The success type is Object here, so whoever receives the date must cast it.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(Object date, int statusCode) {
                listener.onSucceed(date);
            }
        });
    }

    /**
     * 获取扫码需要的所有码数据
     */
    @Override
    public void fetchAllCodeData(final ISweepListDataSource.OnSweepListListener listener, String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid",lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchAllCodeData(map);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<CodeData>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(CodeData data, int statusCode) {
                listener.onSucceed(data);
            }
        });
    }

    /**
     * Unlike the two fetches, the id comes before the listener, and it is sent under lstid.
     */
    @Override
    public void checkTrayLegitimate(String lstid, final ISweepListDataSource.OnSweepListListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lstid", lstid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().checkTrayLegitimate(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<CheckTrayLegitimateBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(CheckTrayLegitimateBean data, int statusCode) {
                listener.onSucceed(data);
            }
        });
    }
}

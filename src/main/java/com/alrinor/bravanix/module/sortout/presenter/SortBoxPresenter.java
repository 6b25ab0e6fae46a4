/*
 * Loads the lookup data behind the sort-box screen: the arrival dates, the distribution-type names
 * for a sort status, and the shop and depot boxes for a chosen date and type. Every method issues
 * one request through SCMAPIUtil and forwards either the ErrorMsg or the parsed list unchanged to
 * the paired view method. The presenter holds no state besides the view it reports to.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.view.ISortBoxView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortBoxPresenter implements ISortBoxPresenter {
    private ISortBoxView iView;

    public SortBoxPresenter(ISortBoxView iView) {
        this.iView = iView;
    }

    @Override
    public void getArriveeddate() {
        // Takes no parameters, so the service call alone decides which dates come back.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getArriveddate(),
                new SCMAPIUtil.NetCallback<List<String>>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onGetArriveeddateFail(msg);
                    }

                    @Override
                    public void onSuccessed(List<String> s, int code) {
                        iView.onGetArriveeddateSuccess(s);
                    }
                });
    }

    @Override
    public void getLdtNamelist(String typeStatus) {//sortstatus

        Map<String,String> map = new HashMap<>();
        // The status is sent exactly as given; a null or empty value is not defaulted here.
        map.put("sortstatus", typeStatus);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listLdtNames(map),
                new SCMAPIUtil.NetCallback<List<SortOutLdtNameBean>>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onGetLdtNamelistFail(msg);
                    }

                    @Override
                    public void onSuccessed(List<SortOutLdtNameBean> sortOutLdtNameBeans, int code) {
                        iView.onGetLdtNamelistSuccess(sortOutLdtNameBeans);
                    }
                });
    }

    @Override
    public void getSortBoxShopDepot(String arrivedTime, String distributionType) {
        // The inputs are renamed for the server: arrivedTime goes out as arriveddate and
        // distributionType as ldtid, so the second argument must be whatever value the server
        // accepts as ldtid.
        Map<String, String> map = new HashMap<>();
        map.put("arriveddate", arrivedTime);
        map.put("ldtid", distributionType);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .getSortBoxShopDepot(map), new SCMAPIUtil.NetCallback<List<SortBoxBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetSortBoxShopDepotFail(msg);
            }

            @Override
            public void onSuccessed(List<SortBoxBean> sortBoxBeen, int code) {
                iView.onGetSortBoxShopDepotSuccess(sortBoxBeen);
            }
        });

    }
}

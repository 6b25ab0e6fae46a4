/*
 * Loads grouped data from the SCM API, flattens it into one list for an
 * ICenterWaitReplenishmentView, and submits a quantity for one item. The load subscribes to the
 * service observable directly, running on the IO scheduler and delivering on the main thread. The
 * submission goes through SCMAPIUtil.request instead. Each request reports to the view through a
 * matching success or failure method.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.CenterGoodsSortDataBean;
import com.alrinor.bravanix.module.sortout.bean.SortByGoodsBeanCenter;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeFromServiceBean;
import com.alrinor.bravanix.module.sortout.view.ICenterWaitReplenishmentView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CenterWaitReplenishmentPresenter implements ICenterWaitReplenishmentPresenter {
    private ICenterWaitReplenishmentView iView;

    public CenterWaitReplenishmentPresenter(ICenterWaitReplenishmentView iView) {
        this.iView = iView;
    }

    @Override
    public void getReplenishData(String ldsid, String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldsid", ldsid);
        // A null or empty ldid becomes an empty searchContent, while ldsid is sent as given.
        map.put("searchContent", TextUtils.isEmpty(ldid) ? "" : ldid);
        SCMAPIUtil.getInstance().getApiService().getReplenishData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CenterGoodsSortDataBean>() {
                    // Completion needs no action, because every outcome is already reported from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onGetReplenishDataFail(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CenterGoodsSortDataBean centerGoodsSortDataBean) {
                        // A null body is reported with a fixed message rather than one from the
                        // server.
                        if (centerGoodsSortDataBean == null) {
                            iView.onGetReplenishDataFail(new ErrorMsg("提交错误，请重试！"));
                        } else {
                            if (centerGoodsSortDataBean.isSuccess()) {
                                // Groups are concatenated in order, so groups holding 2 and 3
                                // items give a 5-item list. The grouping itself is not passed on.
                                List<SortDataByGoodTypeBean> data = new ArrayList<>();
                                for (SortDataByGoodTypeFromServiceBean datum : centerGoodsSortDataBean.getData()) {
                                    data.addAll(datum.getValue());
                                }
                                iView.onGetReplenishDataSuccess(data);
                            } else {
                                // An unsuccessful response passes the server's own message to the
                                // view.
                                iView.onGetReplenishDataFail(new ErrorMsg(centerGoodsSortDataBean.getMsg()));
                            }
                        }
                    }
                });
    }


    @Override
    public void sort(String id, String quantity) {
        HashMap<String, String> map = new HashMap<>();
        // Null or empty inputs are sent as empty strings rather than left out.
        map.put("ldsiid", TextUtils.isEmpty(id) ? "" : id);
        map.put("applyamount", TextUtils.isEmpty(quantity) ? "" : quantity);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().commitSortData(map), new SCMAPIUtil.NetCallback<List<SortByGoodsBeanCenter>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSortFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortByGoodsBeanCenter> sortByGoodsBeans, int totalNum) {
                // The returned list and totalNum are discarded; only the fact of success reaches
                // the view.
                iView.onSortSuccessed();
            }
        });
    }

}

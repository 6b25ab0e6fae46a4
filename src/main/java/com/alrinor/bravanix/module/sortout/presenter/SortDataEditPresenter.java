/*
 * Submits an edited quantity for one sorting line, either as a normal sort or as a replenishment,
 * and reports the outcome to the view. sort goes through SCMAPIUtil.request and ignores the
 * returned list. sortReplenish subscribes to the service directly so it can pass the server's
 * message to the view on success as well as on failure.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.sortout.bean.SortByGoodsBeanCenter;
import com.alrinor.bravanix.module.sortout.view.ISortDataEditView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SortDataEditPresenter implements ISortDataEditPresenter {

    private ISortDataEditView iView;

    public SortDataEditPresenter(ISortDataEditView view) {
        this.iView = view;
    }


    @Override
    public void sort(String ldsiid, String applyamount) {
        HashMap<String, String> map = new HashMap<>();
        // Null or empty inputs are replaced by "" so both keys are always present in the request.
        if (TextUtils.isEmpty(ldsiid)) {
            ldsiid = "";
        }
        if (TextUtils.isEmpty(applyamount)) {
            applyamount = "";
        }
        map.put("ldsiid", ldsiid);
        map.put("applyamount", applyamount);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .commitSortData(map), new SCMAPIUtil.NetCallback<List<SortByGoodsBeanCenter>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSortFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortByGoodsBeanCenter> sortByGoodsBeanCenters, int code) {
                // The returned list is dropped; the view is only told that the commit succeeded.
                iView.onSortSuccessed();
            }
        });
    }

    @Override
    public void sortReplenish(String ldsiid, String applyamount) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(ldsiid)) {
            ldsiid = "";
        }
        if (TextUtils.isEmpty(applyamount)) {
            applyamount = "";
        }
        map.put("ldsiid", ldsiid);
        map.put("applyamount", applyamount);
        // The request runs on the io scheduler and its results are delivered on the main thread.
        SCMAPIUtil.getInstance().getApiService()
                .sortReplenish(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMBaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is kept, and for some exceptions that
                        // message can be null.
                        iView.onSortReplenishFailed(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(SCMBaseResponse scmBaseResponse) {
                        // Success is decided by the response's flag, not by the call completing.
                        // In both branches the view receives the server's msg text.
                        if (scmBaseResponse.isSuccess()) {
                            iView.onSortReplenishSuccess(scmBaseResponse.getMsg());
                        } else {
                            iView.onSortReplenishFailed(new ErrorMsg(scmBaseResponse.getMsg()));
                        }
                    }

                });

    }


}

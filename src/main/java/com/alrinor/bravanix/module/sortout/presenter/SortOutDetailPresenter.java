/*
 * Loads the details of one sorting run by its ldsid through SCMAPIUtil and passes the resulting
 * SortDetailBean, or the ErrorMsg, to the view.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.SortDetailBean;
import com.alrinor.bravanix.module.sortout.view.ISortOutDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

public class SortOutDetailPresenter implements ISortOutDetailPresenter {
    ISortOutDetailView iView;

    public SortOutDetailPresenter(ISortOutDetailView iView) {
        this.iView = iView;
    }


    @Override
    public void getDetail(String ldsid) {
        Map<String, String> map = new HashMap<>();
        // A null or empty id is sent as "" rather than left out, so the request always carries an
        // ldsid key and the server decides what an empty id returns.
        if (TextUtils.isEmpty(ldsid)) {
            ldsid = "";
        }
        map.put("ldsid", ldsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().getDetailsForSortOut(map), new SCMAPIUtil.NetCallback<SortDetailBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetDetailFailed(msg);
            }

            @Override
            public void onSuccessed(SortDetailBean sortDetailBean, int code) {
                iView.onGetDetailSuccess(sortDetailBean);
            }
        });
    }
}

/*
 * Runs the two-step sort-out search for a view. searchFirst sends the free-text query and status
 * to the API and hands back SortOutSearchFirstBean results, while searchReal sends a flag, id and
 * status and hands back SortOutListBean rows. Both methods build a string map, issue it through
 * the shared SCMAPIUtil instance and forward the outcome, with its total size, to the matching
 * success or failure method of the held view.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutSearchFirstBean;
import com.alrinor.bravanix.module.sortout.view.ISortOutSearchView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortOutSearchPresenter implements ISortOutSearchPresenter {

    /**
     * The only state; every result and error from both searches is routed to this view from the
     * network callbacks.
     */
    private ISortOutSearchView iView;

    public SortOutSearchPresenter(ISortOutSearchView sortOutSearchView) {
        this.iView = sortOutSearchView;
    }

    @Override
    public void searchFirst(String searchContent, String sortoutStatus) {
        Map<String, String> params = new HashMap<>(1);
        params.put("searchContent", searchContent);
        params.put("sortstatus", sortoutStatus);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().searchFirstForSortOut(params), new SCMAPIUtil.NetCallback<List<SortOutSearchFirstBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSearchFirstFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortOutSearchFirstBean> result, int totalSize) {
                iView.onSearchFirstSuccess(result, totalSize);
            }
        });
    }

    @Override
    public void searchReal(String flag, String id, String sortoutStatus) {
        // All three arguments must be non-empty; otherwise the view gets a failure straight away
        // and no request is sent.
        if (TextUtils.isEmpty(flag) || TextUtils.isEmpty(id) || TextUtils.isEmpty(sortoutStatus)) {
            iView.onSearchRealFailed(new ErrorMsg("参数错误"));
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        params.put("flag", flag);
        params.put("id", id);
        params.put("sortstatus", sortoutStatus);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().searchRealForSortOut(params), new SCMAPIUtil.NetCallback<List<SortOutListBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSearchRealFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortOutListBean> result, int totalSize) {
                iView.onSearchRealSuccess(result, totalSize);
            }
        });
    }
}

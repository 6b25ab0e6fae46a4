/*
 * Backs the sort-out list screen by loading paged sorting runs and the distribution-type names
 * used to filter them. It also performs two actions on a run: marking it complete and changing its
 * sort type. Each method sends one request through SCMAPIUtil and reports to the matching success
 * or failure method on the view. On success, toChangeSortType also updates the caller's bean in
 * place so the view can refresh that row.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.view.ISortOutListPresenterView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortOutListPresenter implements ISortOutListPresenter {
    private ISortOutListPresenterView iView;

    public SortOutListPresenter(ISortOutListPresenterView view) {
        this.iView = view;
    }

    @Override
    public void listData(String timeType, String date, String ldtid, int limit, int start, int page) {
        Map<String, String> map = new HashMap<>();
        // "all" in any letter case, null and empty all mean no filter, and the key is still sent
        // with an empty value.
        if (TextUtils.isEmpty(timeType) || "all".equalsIgnoreCase(timeType)) {
            timeType = "";
        }
        map.put("sortstatus", timeType);
        // The date filter is added only when one is given, whereas sortstatus is always present.
        if (!TextUtils.isEmpty(date)){
            map.put("date", date);
        }
        map.put("ldtid", ldtid);

        map.put("limit", String.valueOf(limit));
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().listDataForSortOut(map), new SCMAPIUtil.NetCallback<List<SortOutListBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListDataFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortOutListBean> sortOutListBeen, int i) {
                // The second argument is the response code from the callback, passed on unchanged.
                iView.onListDataSuccess(sortOutListBeen, i);
            }
        });
    }

    @Override
    public void listLdtNames(String sortstatus) {
        Map<String, String> map = new HashMap<>();
        map.put("sortstatus", sortstatus);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .listLdtNames(map), new SCMAPIUtil.NetCallback<List<SortOutLdtNameBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListLdtNamesFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortOutLdtNameBean> sortOutLdtNameBeen, int i) {
                iView.onListLdtNamesSuccess(sortOutLdtNameBeen);
            }
        });
    }

    @Override
    public void toCompleteSorting(String ldsid) {
        Map<String, String> map = new HashMap<>();
        String lsids = ldsid;
        // Several runs may be passed as one comma-joined string, and a single trailing comma is
        // dropped, so "7,8," becomes "7,8".
        if (!TextUtils.isEmpty(ldsid)){
            lsids=ldsid.substring(ldsid.length() - 1, ldsid.length());
            lsids=lsids.equals(",")?ldsid.substring(0,ldsid.length()-1):ldsid;
        }
        map.put("ldsid", lsids);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .completeSortingForSortOut(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onCompleteSortingFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int i) {
                iView.onCompleteSortingSuccess();
            }
        });
    }

    @Override
    public void toChangeSortType(String ldsid, String stype, SortOutListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("ldsid", ldsid);
        map.put("stype", stype);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().changeSortTypeForSortOut(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onChangeSortTypeFailed(msg);
            }

            // The bean changes only after the server confirms, so on failure it keeps its old
            // stype. The same instance is then handed back to the view.
            @Override
            public void onSuccessed(Object o, int i) {
                bean.setStype(stype);
                iView.onChangeSortTypeSuccess(bean);
            }
        });
    }


}

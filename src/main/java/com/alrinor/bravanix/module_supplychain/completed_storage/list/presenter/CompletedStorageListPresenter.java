/*
 * Drives the completed-storage list screen: fetch requests go to the data source, and the
 * callbacks update the view's loading indicator, total count and list. The caller's refreshType
 * decides whether a page replaces the list or is appended as a load-more page. Selected rows are
 * turned into a comma-separated id string, and the lifecycle methods hold no logic.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.view.ICompletedStorageListView;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述 成品入仓清单逻辑实现
 */

public class CompletedStorageListPresenter implements ICompletedStorageListPresenter {
    private ICompletedStorageListView mView;
    private ICompletedStorageListDataSource mData;

    public CompletedStorageListPresenter(ICompletedStorageListView view, ICompletedStorageListDataSource data) {
        mView = view;
        mData = data;
        // Registers itself with the view so the view can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void create() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void fetchCompletedStorageList(int start, int limit, final int refreshType, String status, String searchText) {
        // The spinner is shown before the request and is hidden on both the success and failure
        // paths.
        mView.showRefreshLoading();
        mData.fetchCompletedStorageList(start, limit, status, searchText, new ICompletedStorageListDataSource.OnCompletedStorageListListener<List<CompletedStorageListNetBean>>() {
            @Override
            public void onSucceed(List<CompletedStorageListNetBean> data, int totlenum) {
                checkResponse(refreshType, data, totlenum);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.showErrPrompt(msg.getMsg());
                mView.hideRefreshLoading();
            }
        });

    }

    private void checkResponse(int refreshType, List<CompletedStorageListNetBean> data, int totlenum) {
        mView.hideRefreshLoading();
        // Null data stops here after the spinner is hidden, leaving the count and list as they
        // were.
        if (data == null)
            return;

        //填充订单数量
        mView.showOrderTotalNumber(totlenum);
        // 0 is a pull refresh, anything else loads more
        if (refreshType == 0) {
            mView.showList((ArrayList<CompletedStorageListNetBean>) data);

        } else {
            mView.showLoadMoreCompleted();
            // A page with fewer than 10 rows, say 7, also marks the end of loading, whatever limit
            // was requested.
            if (data.size() < 10)
                mView.showLoadMoreEnd();
            mView.showLoadMoreView((ArrayList<CompletedStorageListNetBean>) data);
        }

    }


    @Override
    public String getSelectOrderId(Map<Integer, CompletedStorageListNetBean> selectMap) {
        StringBuffer selectApprovedIdsBf = new StringBuffer();
        Iterator iterator = selectMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            selectApprovedIdsBf.append(((CompletedStorageListNetBean) entry.getValue()).getLpcoid() + ",");
        }
        // Each selected bean's lpcoid is followed by a comma, and the trailing comma is cut off.
        // For example, beans with ids "11" and "25" give "11,25", in map iteration order.
        return selectApprovedIdsBf.length() != 0 ? selectApprovedIdsBf.substring(0, selectApprovedIdsBf.length() - 1).toString() : selectApprovedIdsBf.toString();
    }
}

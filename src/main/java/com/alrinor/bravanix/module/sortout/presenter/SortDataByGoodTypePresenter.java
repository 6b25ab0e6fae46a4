/*
 * Drives the goods-type sorting screen by requesting paged sort data filtered by status, sort run,
 * goods, shop and depot, plus the shop and depot lists that fill those filters. listSortData
 * subscribes to the service observable directly so it can read the response's success flag, totals
 * and grouped data itself. The other calls go through SCMAPIUtil.request with a NetCallback.
 * Several calls take a comma-joined id string and strip at most one trailing comma before sending
 * it as ldsid, and every result or error goes back through the view given to the constructor.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.CenterGoodsSortDataBean;
import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeFromServiceBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.view.ISortDataByGoodTypeView;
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

public class SortDataByGoodTypePresenter implements ISortDataByGoodTypePresenter {

    private ISortDataByGoodTypeView iView;

    public SortDataByGoodTypePresenter(ISortDataByGoodTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void listSortData(String timeType, String place, String lgid, String shop, String depot,
                             String sortType, int limit, int start, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("status", timeType);
        String lsids = place;
        // A comma-joined id list such as "12,15," loses its final comma and becomes "12,15". Only
        // one comma is removed, so "12,15,," becomes "12,15,". Null or empty values pass through
        // unchanged.
        if (!TextUtils.isEmpty(place)){
            lsids=place.substring(place.length() - 1, place.length());
            lsids=lsids.equals(",")?place.substring(0,place.length()-1):place;
        }
        map.put("ldsid", lsids);
        map.put("lgid", lgid);
        // Shop and depot filters are optional: when empty, their keys are left out entirely rather
        // than sent blank.
        if (!TextUtils.isEmpty(shop)) {
            map.put("lsid", shop);
        }
        if (!TextUtils.isEmpty(depot)) {
            map.put("ldid", depot);
        }
        map.put("sorttype", sortType);
        map.put("limit", String.valueOf(limit));
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));

        SCMAPIUtil.getInstance().getApiService()
                .listSortDataByGoodTypeForSortOut(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CenterGoodsSortDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport or parsing errors are converted by ErrorMsgUtil instead of
                        // being read from a response body.
                        iView.onListSorDataFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CenterGoodsSortDataBean bean) {
                        // A null body counts as a failure with a fixed message, so the view still
                        // gets a failure callback.
                        if (null == bean) {
                            iView.onListSorDataFailed(new ErrorMsg("提交错误，请重试！"));
                            return;
                        }
                        if(bean.isSuccess()){
                            // Server data arrives grouped, and each group's value list is appended
                            // in order into one flat list. For two groups holding 3 and 2 rows,
                            // the view gets 5 rows and a group count of 2, followed by the total,
                            // totalapply and totaloffset figures from the response.
                            List<SortDataByGoodTypeBean> personList = new ArrayList<>();
                            List<SortDataByGoodTypeFromServiceBean> data = bean.getData();
                            for (SortDataByGoodTypeFromServiceBean bean1 : data) {
                                personList.addAll(bean1.getValue());
                            }
                            iView.onListSortDataSuccess(personList, data.size(),bean.getTotal(),bean.getTotalapply(),bean.getTotaloffset());
                        }else {
                            // When the response's success flag is false, the server's own message
                            // is reported.
                            iView.onListSorDataFailed(new ErrorMsg(bean.getMsg()));
                        }
                    }
                });


    }

    @Override
    public void fetchListStore(String shopTypeId, String state) {
        Map<String, String> map = new HashMap<>();
        // Applies the same single trailing-comma trim as listSortData before sending the ids as
        // ldsid, together with state as status.
        String lsids = shopTypeId;
        if (!TextUtils.isEmpty(shopTypeId)){
            lsids=shopTypeId.substring(shopTypeId.length() - 1, shopTypeId.length());
            lsids=lsids.equals(",")?shopTypeId.substring(0,shopTypeId.length()-1):shopTypeId;
        }
        map.put("ldsid", lsids);
        map.put("status", state);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .fetchShopList(map), new SCMAPIUtil.NetCallback<ShopListBean>() {

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ListStoresOnFailed(msg);
            }

            @Override
            public void onSuccessed(ShopListBean shopList, int code) {
                iView.ListStoresOnSucceed(shopList);
            }
        });

    }

    @Override
    public void listShop(String place, String timeType) {
        Map<String, String> map = new HashMap<>();
        map.put("status", timeType);
        // Here place is sent exactly as given, without the trailing-comma trim.
        map.put("ldsid", place);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().listShopForSortOut(map), new SCMAPIUtil.NetCallback<List<SortShopBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListShopFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortShopBean> sortShopBeen, int code) {
                iView.onListShopSuccess(sortShopBeen, code);
            }
        });
    }

    @Override
    public void listDepot(String shopId) {
        // With no shop selected, no request is made. The view receives a success at once with a
        // null list and code 0, and it must treat that as no depots.
        if (TextUtils.isEmpty(shopId)) {
            iView.onListDepotSuccess(null, 0);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("lsid", shopId);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService()
                .listDepotForSortOut(map), new SCMAPIUtil.NetCallback<List<SortDepotBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListDepotFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortDepotBean> sortDepotBeen, int code) {
                iView.onListDepotSuccess(sortDepotBeen, code);
            }
        });
    }


}

/*
 * Requests paged, filtered sort data for the shop-type view through SCMAPIUtil. It forwards either
 * the list with its response code or the ErrorMsg to the view. Both methods call the same service
 * endpoint and report through the same view callbacks; fetchStoreList differs only in sending
 * ldsid alone.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.view.ISortDataByShopTypeView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortDataByShopTypePresenter implements ISortDataByShopTypePresenter {
    private ISortDataByShopTypeView iView;

    public SortDataByShopTypePresenter(ISortDataByShopTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void listSortData(String status, boolean isDisplay, String distributionType, String depot,
                             String place, String searchContent, int limit, int start, int page) {
        Map<String, String> map = new HashMap<>();
        // Optional flags become keys only when set. display is sent as "2" when isDisplay is true
        // and left out otherwise, and searchContent is left out when empty.
        if (isDisplay) {
            map.put("display", "2");
        }
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("searchContent", searchContent);
        }
        String lsids = place;
        // Strips one trailing comma from the comma-joined ids, so "4,9," becomes "4,9". Null or
        // empty input is sent as it is.
        if (!TextUtils.isEmpty(place)){
            lsids=place.substring(place.length() - 1, place.length());
            lsids=lsids.equals(",")?place.substring(0,place.length()-1):place;
        }
        map.put("status", status);
        // Parameters are mapped by position, not by name: distributionType is sent as ldid and
        // depot as lsid.
        map.put("ldid", distributionType);
        map.put("lsid", depot);
        map.put("ldsid", lsids);

        map.put("limit", String.valueOf(limit));
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listSortDataByShopTypeForSortOut(map), new SCMAPIUtil.NetCallback<List<SortDataByShopTypeBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListSortDataFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortDataByShopTypeBean> sortDataByShopTypeBeen, int code) {
                iView.onListSortDataSuccess(sortDataByShopTypeBeen, code);
            }
        });

    }

    @Override
    public void fetchStoreList(String ldsid) {
        Map<String, String> map = new HashMap<>();
        String lsids = ldsid;
        // Uses the same one-comma trim as listSortData. With no paging or status keys, the request
        // carries only ldsid.
        if (!TextUtils.isEmpty(ldsid)){
            lsids=ldsid.substring(ldsid.length() - 1, ldsid.length());
            lsids=lsids.equals(",")?ldsid.substring(0,ldsid.length()-1):ldsid;
        }
        map.put("ldsid",lsids);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .listSortDataByShopTypeForSortOut(map), new SCMAPIUtil.NetCallback<List<SortDataByShopTypeBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListSortDataFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortDataByShopTypeBean> shopList, int code) {
                iView.onListSortDataSuccess(shopList,code);
            }
        });
    }
}

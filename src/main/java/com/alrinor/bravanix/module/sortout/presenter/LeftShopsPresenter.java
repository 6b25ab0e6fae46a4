/*
 * Issues four SCM API requests for an ISortShopsByShopTypeView: a paged shop list, a store list, a
 * shop list and a depot list. Each request goes through SCMAPIUtil.request and reports to the view
 * through a success and a failure callback. The instance keeps no state besides the view, so the
 * calls are independent and can come in any order. listDepot skips the network when no lsId is
 * given.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeFromServiceBean;
import com.alrinor.bravanix.module.sortout.view.ISortShopsByShopTypeView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeftShopsPresenter implements ISortShopsByShopTypePresenter {

    private ISortShopsByShopTypeView iView;

    public LeftShopsPresenter(ISortShopsByShopTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void listShops(String status, String ldsId, String lsId, String ldId, int limit, int start, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        // Trims the same way as LeftGoodsPresenter: one trailing comma is cut, so "5,6," is sent
        // as "5,6", and an empty value is sent as is.
        params.put("ldsid",
                !TextUtils.isEmpty(ldsId)
                        && ldsId.substring(ldsId.length() - 1, ldsId.length()).equals(",")
                        ? ldsId.substring(0, ldsId.length() - 1) : ldsId);

        // Without an lsId the request sends ballshop=1 and no lsid. With one, lsid is sent and
        // ballshop is left out, so exactly one of the two is present.
        if (TextUtils.isEmpty(lsId)) {
            params.put("ballshop", "1");
        } else {
            params.put("lsid", lsId);
        }
        // ldid is added only when it is non-empty.
        if (!TextUtils.isEmpty(ldId)) {
            params.put("ldid", ldId);
        }

        params.put("limit", String.valueOf(limit));
        params.put("start", String.valueOf(start));
        params.put("page", String.valueOf(page));

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listShopsForSortOut(params),
                new SCMAPIUtil.NetCallback<List<SortShopsByShopTypeFromServiceBean>>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onListSorDataFailed(msg);
                    }

                    @Override
                    public void onSuccessed(List<SortShopsByShopTypeFromServiceBean> data, int totalNum) {
                        // totalNum is passed along so the view can page.
                        iView.onListSorDataSuccess(data, totalNum);
                    }
                });
    }

    @Override
    public void fetchListStore(String status, String ldsId) {
        Map<String, String> map = new HashMap<>();
        // Trimmed the same way as in listShops.
        map.put("ldsid",
                !TextUtils.isEmpty(ldsId)
                        && ldsId.substring(ldsId.length() - 1, ldsId.length()).equals(",")
                        ? ldsId.substring(0, ldsId.length() - 1) : ldsId);
        map.put("status", status);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().fetchShopList(map), new SCMAPIUtil.NetCallback<ShopListBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ListStoresOnFailed(msg);
            }

            @Override
            public void onSuccessed(ShopListBean data, int totalNum) {
                // Only the ShopListBean reaches the view; totalNum is dropped.
                iView.ListStoresOnSucceed(data);
            }
        });
    }

    @Override
    public void listShop(String status, String ldsId) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        // Unlike the other methods here, ldsid goes out as given, including any trailing comma.
        params.put("ldsid", ldsId);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listShopForSortOut(params), new SCMAPIUtil.NetCallback<List<SortShopBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListShopFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortShopBean> data, int totalNum) {
                iView.onListShopSuccess(data, totalNum);
            }
        });
    }

    @Override
    public void listDepot(String lsId) {
        // An empty lsId reports success at once with a null list and a total of 0, without a
        // request, so onListDepotSuccess must accept null.
        if (TextUtils.isEmpty(lsId)) {
            iView.onListDepotSuccess(null, 0);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsId);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listDepotForSortOut(params), new SCMAPIUtil.NetCallback<List<SortDepotBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListDepotFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortDepotBean> data, int totalNum) {
                iView.onListDepotSuccess(data, totalNum);
            }
        });
    }
}

/*
 * Builds the query for a paged goods list and hands the result to an ISortGoodsByGoodTypeView,
 * passing totalNum on for paging. The request and the response go through SCMAPIUtil.request, and
 * the failure message is forwarded unchanged.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.view.ISortGoodsByGoodTypeView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeftGoodsPresenter implements ISortGoodsByGoodTypePresenter {

    private ISortGoodsByGoodTypeView iView;

    public LeftGoodsPresenter(ISortGoodsByGoodTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void listGoods(String status, String ldsId, String searchContent, int limit, int start, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        // One trailing comma is removed if present, so "12,34," becomes "12,34" and "12,," becomes
        // "12,". A null or empty value is sent unchanged; the isEmpty check keeps substring from
        // failing on an empty string.
        params.put("ldsid",
                !TextUtils.isEmpty(ldsId)
                        && ldsId.substring(ldsId.length() - 1, ldsId.length()).equals(",")
                        ? ldsId.substring(0, ldsId.length() - 1) : ldsId);

        // searchContent is left out of the map when empty rather than sent blank.
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("searchContent", searchContent);
        }
        params.put("limit", String.valueOf(limit));
        params.put("start", String.valueOf(start));
        params.put("page", String.valueOf(page));

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listGoodsForSortOut(params), new SCMAPIUtil.NetCallback<List<SortGoodsByGoodTypeBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListGoodsFailed(msg);
            }

            @Override
            public void onSuccessed(List<SortGoodsByGoodTypeBean> data, int totalNum) {
                iView.onListGoodsSuccess(data, totalNum);
            }
        });
    }
}

/*
 * Searches move orders by text across all statuses and passes the plain MoveOrder list and total
 * to the ISearchMoveView. Unlike MoveListPresenter.list, it adds no picture sub-items.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.view.ISearchMoveView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchMovePresenter {
    private ISearchMoveView iView;

    public SearchMovePresenter(ISearchMoveView iView) {
        this.iView = iView;
    }

    /**
     * The same text is sent as both codetext and text, and only when it is non-null; status is
     * fixed to all. start comes from the 1-based page, e.g. page 1 gives 0 whatever the limit.
     */
    public void list(String lsid, String text, int movetype, int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("movetype", movetype);
        params.put("status", "all");
        if (text != null) {
            params.put("codetext", text);
            params.put("text", text);
        }
        params.put("page", page);
        params.put("start", (page - 1) * limit);
        params.put("limit", limit);
        Observable<SCMBaseResponse<List<MoveOrder>>> observable = SCMAPIUtil.getInstance().getApiService().move_list(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<MoveOrder>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistFailed(msg);
            }

            @Override
            public void onSuccessed(List<MoveOrder> data, int total) {
                iView.onlistSuccess(data, total);
            }
        });
    }
}

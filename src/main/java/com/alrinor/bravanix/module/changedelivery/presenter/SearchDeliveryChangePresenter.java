/*
 * Searches delivery change orders by text and type across all statuses, page by page, through the
 * getListInvoiceForDeliveryChange endpoint that DeliveryChangeListPresenter also calls. The result
 * or error is forwarded to the view given to the constructor.
 */
package com.alrinor.bravanix.module.changedelivery.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.view.ISearchDeliveryChangeView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchDeliveryChangePresenter {

    private ISearchDeliveryChangeView iView;

    public SearchDeliveryChangePresenter(ISearchDeliveryChangeView iView) {
        this.iView = iView;
    }

    /**
     * list
     *
     * @param lsid
     * @param text
     * @param type
     * @param page
     * @param limit
     */
    public void list(String lsid, String text, int type, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        // The type argument sets DeliveryChangetype, while status is always "all".
        map.put("DeliveryChangetype", type);
        map.put("status", "all");
        // A null text sends no text filter; otherwise the same text goes into both codetext and
        // text, and an empty string is still sent.
        if (text != null) {
            map.put("codetext", text);
            map.put("text", text);
        }
        map.put("page", page);
        // start is the zero-based offset: page 2 with limit 10 gives (2 - 1) * 10 = 10, so page
        // counts from 1.
        map.put("start", (page - 1) * limit);
        map.put("limit", limit);
        Observable<SCMBaseResponse<List<DeliveryChangeOrder>>> observable = SCMAPIUtil.getInstance().getApiService().getListInvoiceForDeliveryChange(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<DeliveryChangeOrder>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onlistFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<DeliveryChangeOrder> list, int i) {
                iView.onlistSuccess(list, i);
            }
        });
    }
}

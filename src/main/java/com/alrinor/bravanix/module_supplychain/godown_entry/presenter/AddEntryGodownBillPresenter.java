/*
 * Creates a new entry bill on the server. save turns the bean's goods data into JSON with Gson,
 * sends it through barcodeAdd with the in-depot, out-depot, ouid and comment values, and reports
 * the outcome to the view. The depot and handler lookups come from GodownPresenter.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.AddEntryGodownBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IAddEntryGodownBillView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import rx.Observable;

/**
 * 新建入库单
 */

public class AddEntryGodownBillPresenter extends GodownPresenter {

    /**
     * The parent's view field is private, so this typed reference is how the add-bill callbacks
     * are reached.
     */
    private IAddEntryGodownBillView addBillView;

    public AddEntryGodownBillPresenter(IAddEntryGodownBillView addBillView) {
        super(addBillView);
        this.addBillView = addBillView;
    }

    public void save(AddEntryGodownBillBean bean){
        Gson gson = new Gson();
        String goodInfoJson = gson.toJson(bean.getData());
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .barcodeAdd(bean.getIndepot(),bean.getOutdepot(),bean.getOuid(),bean.getComment(),goodInfoJson);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                addBillView.onAddEntryGoDownBillFailed(msg);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                // The response body is ignored, and success only signals the view.
                addBillView.onAddEntryGoDownBillSuccess();
            }
        });
    }

}

/*
 * Sends one goods line of a warehouse entry bill to the supply-chain API, to edit, delete or add
 * it in real time, and reports each outcome to the view given to the constructor. Each method
 * builds its request from the given MyGoodsBean and passes the Observable to the SCMAPIUtil
 * singleton. Most callbacks hand that same bean back, so the view can match each reply to its row.
 * The view reference is the presenter's only state.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAddBillItemResponse;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MyGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IScanningGodownDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ScanningGodownDetailPresenter {

    /**
     * Receives every result; it is set once in the constructor and not replaced here.
     */
    private IScanningGodownDetailView iScanningGodownBill;

    public ScanningGodownDetailPresenter(IScanningGodownDetailView iScanningGodownBill) {
        this.iScanningGodownBill = iScanningGodownBill;
    }

    /**
     * 编辑入库单项目
     */
    public void editGodownEntryDetailItem(final MyGoodsBean myGoodsBean) {
        // All values are strings. lnpiid comes from the bean itself and the rest from its nested
        // data object, so getData() must be non-null or this throws before any request is made.
        Map<String, String> map = new HashMap<>();
        map.put("lnpiid", myGoodsBean.getLnpiid());
        map.put("lnpiiid", myGoodsBean.getData().getLnpiiid());
        map.put("num", myGoodsBean.getData().getNum());
        map.put("lpgid", myGoodsBean.getData().getLpgid());
        map.put("icomment", myGoodsBean.getData().getIcomment());
        map.put("depotintime", myGoodsBean.getData().getDepotintime());
        Observable observable = SCMAPIUtil.getInstance().getApiService().editGodownEntryDetailItem(map);
        // The response body is ignored: on success the view gets back the bean it sent, not server
        // data, and on failure it gets only the error.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iScanningGodownBill.onEditGoodsFail(msg);
            }

            @Override
            public void onSuccessed(Object o, int load) {
                iScanningGodownBill.onEditGoodsSuccess(myGoodsBean);
            }
        });
    }


    /**
     * Deletes by the item id held in the bean's data, with no map of parameters.
     */
    public void delete(final MyGoodsBean myGoodsBean) {
        String lnpiiid = myGoodsBean.getData().getLnpiiid();
        Observable observable = SCMAPIUtil.getInstance().getApiService().barcodeDel(lnpiiid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg msg) {
                // The bean goes back on failure too, so the view knows which row the failed delete
                // concerns.
                iScanningGodownBill.onDeleteGoosFail(msg, myGoodsBean);
            }

            @Override
            public void onSuccessed(Object o, int load) {
                iScanningGodownBill.onDeleteGoodsSuccess(myGoodsBean);
            }
        });
    }


    /**
     * 提交表单
     */
    public void addGoods(final MyGoodsBean myGoodsBean) {
        // Unlike the edit request, this map holds Object values, and the nested data is turned
        // into a single JSON string field with Gson rather than sent as separate fields.
        Map<String, Object> map = new HashMap<>();
        map.put("outdepot", myGoodsBean.getOutdepot());
        map.put("indepot", myGoodsBean.getIndepot());
        map.put("lnpiid", myGoodsBean.getLnpiid());
        map.put("ouid", myGoodsBean.getOuid());
        map.put("comment", myGoodsBean.getComment());
        map.put("data", new Gson().toJson(myGoodsBean.getData()));
        Observable<SCMAddBillItemResponse> observable = SCMAPIUtil.getInstance().getApiService().realTimeAdd(map);
        // myRequest with MyNetCallback delivers a typed SCMAddBillItemResponse, where request
        // hands a generic Object plus a load value.
        SCMAPIUtil.getInstance().myRequest(observable, new SCMAPIUtil.MyNetCallback() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iScanningGodownBill.onSaveGoodsFail(msg, myGoodsBean);
            }

            @Override
            public void onSuccessed(SCMAddBillItemResponse response) {
                iScanningGodownBill.onSaveGoodsSuccess(response, myGoodsBean);
            }
        });
    }
}

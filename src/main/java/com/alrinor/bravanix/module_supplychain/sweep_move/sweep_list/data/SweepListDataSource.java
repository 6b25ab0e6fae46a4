/*
 * Implements the sweep-list data operations as HTTP calls made through the SCMAPIUtil singleton.
 * Each method builds a parameter map and adds optional keys only when TextUtil says they are
 * non-empty. It then gets an Observable from the API service and runs it with SCMAPIUtil.request.
 * The callback sends a failure to the listener's onFailure and a success to onSucceed. List
 * responses pass through DataBeanConvert first, so listeners get SweepListBean rows rather than
 * network beans. Write operations pass the raw response object on unchanged. The listeners are raw
 * types, so onSucceed accepts whatever object the callback hands over.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.OutGoodsDataNetBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepWeighingList;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 扫码出库相关数据获取
 *
 */

public class SweepListDataSource implements ISweepListDataSource {


    /**
     * The sortarea and lstid keys are left out of the request when empty, while lsid, arrivetime
     * and outarea are always sent.
     */
    @Override
    public void fetchOutGoodData(String lsid, String arrivetime, String outarea, String sortarea, String lstid, OnSweepListListener onSweepListListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lsid",lsid);
        params.put("arrivetime",arrivetime);
        params.put("outarea",outarea);
        if(!TextUtil.isEmpty(sortarea)) {
            params.put("sortarea", sortarea);
        }
        if(!TextUtil.isEmpty(lstid)){
            params.put("lstid",lstid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchOutGoodData(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<OutGoodsDataNetBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(List<OutGoodsDataNetBean> data, int code) {
                // When the server returns null data, the listener gets neither onSucceed nor
                // onFailure.
                if (data!=null){
                    List<SweepListBean> list = DataBeanConvert.dtoConvertDoSweepList(data);
                    onSweepListListener.onSucceed(list);
                }
            }
        });
    }

    /**
     * The lsid and ldid keys are sent only when non-empty, while lstid is always sent.
     */
    @Override
    public void fetchTrayList(String lstid, String lsid, boolean bweight, String ldid, OnSweepListListener onSweepListListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lstid",lstid);
        if(!TextUtil.isEmpty(lsid)) {
            params.put("lsid", lsid);
        }
        if(!TextUtil.isEmpty(ldid)){
            params.put("ldid", ldid);
        }
        // The boolean bweight is sent as the string "1" for true and "0" for false.
        params.put("bweight", bweight ? "1" : "0");
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchTrayList(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<OutGoodsDataNetBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(List<OutGoodsDataNetBean> data, int code) {
                // There is no null check here. The one-argument converter turns null data into an
                // empty list, so the listener still gets onSucceed.
                List<SweepListBean> list = DataBeanConvert.dtoConvertDoSweepList(data);
                onSweepListListener.onSucceed(list);
            }
        });
    }

    /**
     * Sends only lstid and passes the server's response object unchanged to onSucceed.
     */
    @Override
    public void finishOut(String lstid, OnSweepListListener onSweepListListener) {
        Map<String,Object> params = new HashMap<>();
        params.put("lstid",lstid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().finishOut(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                onSweepListListener.onSucceed(data);
            }
        });
    }

    /**
     * Has the same shape as finishOut but calls the finishSorting endpoint.
     */
    @Override
    public void finishSorting(String lstid, OnSweepListListener onSweepListListener) {
        Map<String,Object> params = new HashMap<>();
        params.put("lstid",lstid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().finishSorting(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                onSweepListListener.onSucceed(data);
            }
        });
    }

    /**
     * lgid is optional and narrows the request only when non-empty.
     */
    @Override
    public void fetchTrayGoodsByShop(String lstid, String lgid, OnSweepListListener onSweepListListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lstid",lstid);
        if(!TextUtil.isEmpty(lgid)) {
            params.put("lgid", lgid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchTrayGoodsByShop(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<OutGoodsDataNetBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(List<OutGoodsDataNetBean> data, int code) {
                // Uses the two-argument converter, so each row's id is lsid and its top-left text
                // is lsname rather than the goods name.
                List<SweepListBean> list = DataBeanConvert.dtoConvertDoSweepList(data,false);
                onSweepListListener.onSucceed(list);
            }
        });
    }

    @Override
    public void bindTray(String lstid,String lgid,String lsid,String arrivetime, String outarea, String sortarea, String sortareacode, String oldlstid, OnSweepListListener listListener) {
        // lstid, lsid, arrivetime and outarea are always sent, even when null; sortarea,
        // sortareacode and oldlstid are added only when non-empty.
        Map<String,Object> params = new HashMap<>();
        params.put("lstid",lstid);
        params.put("lsid",lsid);
        params.put("arrivetime",arrivetime);
        params.put("outarea",outarea);
        if(!TextUtil.isEmpty(sortarea)) {
            params.put("sortarea", sortarea);
        }
        if(!TextUtil.isEmpty(sortareacode)){
            params.put("sortareacode", sortareacode);
        }
        if(!TextUtil.isEmpty(oldlstid)){
            params.put("oldlstid", oldlstid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().bindTray(params);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                listListener.onSucceed(data);
            }
        });
    }

    /**
     * Calls the API's editOutGoodsNumber endpoint, with the new quantity sent under the key
     * "outamount".
     */
    @Override
    public void editGoodsNumber(String lgid, String outamount, String lstid, String arrivetime, String outarea, String sortarea, String sortareacode, OnSweepListListener onSweepListListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lgid",lgid);
        params.put("outamount",outamount);
        params.put("lstid",lstid);
        params.put("arrivetime",arrivetime);
        params.put("outarea",outarea);
        if(!TextUtil.isEmpty(sortarea)) {
            params.put("sortarea", sortarea);
        }
        if(!TextUtil.isEmpty(sortareacode)){
            params.put("sortareacode", sortareacode);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().editOutGoodsNumber(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                onSweepListListener.onSucceed(data);
            }
        });
    }

    /**
     * Despite its name, this method calls the API's editGoodsNumber endpoint. The quantity goes
     * under "amount", and lsbid and ldid are sent only when non-empty.
     */
    @Override
    public void editTurnoverGoodInfo(String lgid, String amount, String lsbid, String lstid, String lsid, String ldid, OnSweepListListener listListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lgid",lgid);
        params.put("amount",amount);
        if(!TextUtil.isEmpty(lsbid)) {
            params.put("lsbid", lsbid);
        }
        params.put("lstid",lstid);
        params.put("lsid",lsid);
        if(!TextUtil.isEmpty(ldid)) {
            params.put("ldid", ldid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().editGoodsNumber(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                listListener.onSucceed(data);
            }
        });
    }

    /**
     * Sends the goods, amount, tray and lsid keys to the printer endpoint, adding ldid only when
     * non-empty, and passes the response straight through.
     */
    @Override
    public void printer(String lgid, String amount, String lstid, String lsid, String ldid, OnSweepListListener listListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lgid",lgid);
        params.put("amount",amount);
        params.put("lstid",lstid);
        params.put("lsid",lsid);
        if (!TextUtil.isEmpty(ldid)) {
            params.put("ldid", ldid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().printer(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                listListener.onSucceed(data);
            }
        });
    }

    /**
     * Uses the OnSweepListListeners variant, whose success callback carries two extra strings
     * besides the rows.
     */
    @Override
    public void fetchPrintCode(String lgid, String lstid, String lsid, String ldid, OnSweepListListeners onSweepListListener) {
        Map<String,String> params = new HashMap<>();
        params.put("lgid",lgid);
        params.put("lsid",lsid);
        params.put("lstid",lstid);
        if(!TextUtil.isEmpty(ldid)) {
            params.put("ldid", ldid);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchPrintCode(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<SweepWeighingList>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onSweepListListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(SweepWeighingList data, int code) {
                // The print entries become rows through dtoConvertDoSweepWeighingList. The
                // response's sortamount and totalamount are passed next to them as the two extra
                // arguments, in that order.
                List<SweepListBean> list = DataBeanConvert.dtoConvertDoSweepWeighingList(data.getPrintList());
                onSweepListListener.onSucceed(list, data.getSortamount(),data.getTotalamount());
            }
        });
    }

}

/*
 * Presenter for the check-point detail screen that reads and edits goods either from the local
 * offline store or from the remote API and reports every result to the view. Each public operation
 * first checks network connectivity and whether local data still awaits synchronization; if either
 * holds, it works on OfflineUtils data and calls the view at once. Otherwise it sends a request
 * and delivers the outcome to the view from the subscriber or the SCMAPIUtil callback. Successful
 * online edits are also written into the local store, and getOfflineData downloads the offline
 * cache and saves it.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.ObjectFileOperation;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.IMultiCheckPointDetailView;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.NetConnectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MultiCheckPointDetailPresenter {

    /**
     * Set once by the constructor; every success and failure of this presenter is delivered
     * through it.
     */
    private IMultiCheckPointDetailView iView;

    public MultiCheckPointDetailPresenter(IMultiCheckPointDetailView iView) {
        this.iView = iView;
    }

    public void listGoodItem(String lsid, final String pcid, final String modeid, String type, int start, int limit) {
        // Local data is used when there is no network or this pcid and modeid still need
        // synchronization; lsid, start and limit are ignored here, so the whole filtered list is
        // returned in one page.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronizationFoMode(pcid, modeid)) {
            ListGoodItemResponse listGoodItemResponse = new ListGoodItemResponse();
            List<GoodItem> goodItemList = OfflineUtils.getGoodItemList(pcid, modeid);
            List<GoodItem> goodItemList2 = OfflineUtils.getGoodItemListByType(pcid, modeid, type);
            // goodItemList holds every item of the mode and goodItemList2 only those of the
            // requested type. With 10 items and 4 of type "alreadycheck", the totals are 4 checked
            // and 6 unchecked. Any other type is counted as the unchecked side, so 3 returned out
            // of 10 gives 3 unchecked and 7 checked.
            if ("alreadycheck".equals(type)) {
                listGoodItemResponse.setAlreadyCheckTotal(String.valueOf(goodItemList2.size()));
                listGoodItemResponse.setNotCheckTotal(String.valueOf(goodItemList.size() - goodItemList2.size()));
            } else {
                listGoodItemResponse.setAlreadyCheckTotal(String.valueOf(goodItemList.size() - goodItemList2.size()));
                listGoodItemResponse.setNotCheckTotal(String.valueOf(goodItemList2.size()));
            }
            listGoodItemResponse.setData(goodItemList2);
            listGoodItemResponse.setMsg("");
            listGoodItemResponse.setSuccess(true);
            listGoodItemResponse.setTotal(String.valueOf(goodItemList.size()));
            iView.onlistGoodItemSuccessed(listGoodItemResponse);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("pcid", pcid);
        params.put("modeid", modeid);
        params.put("type", type);
        params.put("start", start);
        params.put("limit", limit);
        // The request runs on the IO scheduler and results arrive on the main thread; a response
        // with success false is reported as a failure carrying the server's message.
        SCMAPIUtil.getInstance().getApiService().listGoodItem(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListGoodItemResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onlistGoodItemFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(ListGoodItemResponse listGoodItemResponse) {
                if (listGoodItemResponse.isSuccess()) {
                    iView.onlistGoodItemSuccessed(listGoodItemResponse);
                } else {
                    iView.onlistGoodItemFailed(new ErrorMsg(listGoodItemResponse.getMsg()));
                }
            }
        });
    }

    /**
     * 编辑item
     *
     * @param pcid
     * @param modeId
     * @param item
     */
    public synchronized void editItem(final String pcid, final String modeId, final GoodItem item, final boolean isContinue) {
        // Unlike the list and one-click methods, the offline test here only checks pending
        // synchronization for the whole pcid, not for the mode.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronizationForBeforehand(pcid)) {
            GoodsBeforhandBean dataItem = CheckPointOrderMapper.checkPointGoodsBeforhandGoodsItem2Bean(item);
            // The actual amount must be numeric. A frozen amount, when numeric, must not exceed
            // it: actual 5 with frozen 8 gives 5 - 8 = -3 and is rejected, while equal values give
            // 0 and pass.
            if (!NumberUtils.isNumber(dataItem.getAamount())) {
                iView.oneditItemFailed(new ErrorMsg("请输入正确的数量"));
                return;
            }
            if (NumberUtils.isNumber(dataItem.getFreezeamount())) {
                if (BigDecimalUtils.sub(dataItem.getAamount(), dataItem.getFreezeamount()) < 0) {
                    iView.oneditItemFailed(new ErrorMsg("货品" + dataItem.getLgname() + "的实盘数量" + dataItem.getAamount() + "不能小于库存冻结数量" + dataItem.getFreezeamount()));
                    return;
                }
            }
            dataItem.setPcid(pcid);
            dataItem.setModeid(modeId);
            // Marks the item as checked and stamps the current time in milliseconds, as a string,
            // on the local record.
            dataItem.setIfcheck("1");
            dataItem.setUpdataTime(System.currentTimeMillis() + "");
            OfflineUtils.updataGoodsBeforhandBean(dataItem);
            iView.oneditItemSuccess(isContinue);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pcid", pcid);
            params.put("modeid", modeId);
            // The server receives a JSON array holding just this one item.
            params.put("aamountList", getAamountList(item));

            Observable observable = SCMAPIUtil.getInstance().getApiService().preCheckPointEditItem(params);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {
                    iView.oneditItemFailed(errorMsg);
                }

                @Override
                public void onSuccessed(Object data, int code) {
                    // The view hears of success before the local copies are updated. This path
                    // runs no local number checks and sets no update time.
                    iView.oneditItemSuccess(isContinue);
                    GoodsBeforhandBean dataItem = CheckPointOrderMapper.checkPointGoodsBeforhandGoodsItem2Bean(item);
                    dataItem.setPcid(pcid);
                    dataItem.setModeid(modeId);
                    dataItem.setIfcheck("1");
                    OfflineUtils.updataGoodsBeforhandBean(dataItem);

                    // After the main local record, the same bean is also passed to the older
                    // pre-check-point goods store.
                    OfflineUtils.updataOldPreCheckPointGoods(dataItem);
                }
            });

        }

    }

    /**
     * Wraps the single item in a list so Gson serializes it as a one-element JSON array.
     */
    private String getAamountList(GoodItem item) {
        List<GoodItem> list = new ArrayList<>();
        list.add(item);
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * 获取一键全盘前的确认提示
     *
     * @param pcid
     * @param modeId
     */
    public void expected(String pcid, String modeId) {
        // Offline, the confirmation text is built locally instead of being fetched from the
        // server.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronizationFoMode(pcid, modeId)) {
            String message;
            // When the all-check setting is shown, a generic prompt is used. Otherwise a non-empty
            // warehouse name means unchecked goods with frozen stock exist, and the prompt warns
            // that those take the frozen amount and all others take zero. An empty name yields the
            // plain zero prompt.
            if (CheckPointSystemNumberVisibilityUtil.isShowAllCheck()) {
                message = "确认所有未盘点的货品盘点？";
            } else {
                String warehouseName = OfflineUtils.freezeGreaterThanZeroAndUnChecked(pcid, modeId);
                if (!TextUtils.isEmpty(warehouseName)) {
                    message = "当前仓库" + warehouseName + "存在冻结库存，一键全盘后盘点数量默认=冻结库存数量，其余货品数量=0，是否确认一键全盘？";
                } else {
                    message = "确认所有未盘货品的盘点数量等于0？";
                }
            }
            iView.onExpectedSuccess(message);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pcid", pcid);
        params.put("modeid", modeId);
        // onekey is sent as the string "1" here, while oneKeyEditItem sends the integer 1.
        params.put("onekey", "1");
        SCMAPIUtil.getInstance().getApiService().expected(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMBaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure text is the exception's toString(), not the ErrorMsgUtil mapping
                // used by listGoodItem.
                iView.onExpectedFailed(new ErrorMsg(0, e.toString()));
            }

            @Override
            public void onNext(SCMBaseResponse scmBaseResponse) {
                if (scmBaseResponse.isSuccess()) {
                    // A successful response with a null or empty message reaches the view as an
                    // empty string.
                    iView.onExpectedSuccess(!TextUtil.isEmpty(scmBaseResponse.getMsg()) ? scmBaseResponse.getMsg() : "");
                } else {
                    iView.onExpectedFailed(new ErrorMsg(0, scmBaseResponse.getMsg()));
                }
            }
        });
    }

    /**
     * 一键全盘
     *
     * @param pcid
     * @param modeId
     */
    public void oneKeyEditItem(String pcid, String modeId) {
        // Offline, every unchecked item of the mode is filled locally and success is reported
        // immediately, without a server round trip.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronizationFoMode(pcid, modeId)) {
            OfflineUtils.oneClickCheckPointBeforhandAll(pcid, modeId);
            iView.onOneKeyEditItemSuccess();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pcid", pcid);
        params.put("modeid", modeId);
        params.put("onekey", 1);
        // Uses the same endpoint as editItem, but with the onekey flag in place of an aamountList.
        Observable observable = SCMAPIUtil.getInstance().getApiService().preCheckPointEditItem(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onOneKeyEditItemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onOneKeyEditItemSuccess();
            }
        });
    }

    public void getOfflineData(final String pcid) {

        // Returns silently when offline or when any local data is pending synchronization; this
        // check is global and ignores pcid.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronization()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lsid", SCMUserManager.getInstance().getAccount().getLsid());
        params.put("pcid", pcid);
        Observable item = SCMAPIUtil.getInstance().getApiService().downCacheDataForCheckPointBeeforehand(params);
        SCMAPIUtil.getInstance().request(item, new SCMAPIUtil.NetCallback<HashMap<String, CheckPointBeforehandOrderEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // A failed download is only shown as a toast; the view gets no callback.
                ToastUtils.showShort(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(HashMap<String, CheckPointBeforehandOrderEntity> data, int code) {
                // The downloaded map is saved first, then the stored "beforehandOrder" map keyed
                // by pcid is loaded, or created empty when no file exists yet.
                OfflineUtils.savePreCheckPoint(data);
                HashMap<String, CheckPointBeforehandOrderEntity> order = (HashMap<String, CheckPointBeforehandOrderEntity>) ObjectFileOperation.readFileData("beforehandOrder");
                if (order == null) {
                    order = new HashMap<>();
                }
                ArrayList<CheckPointBeforehandOrderEntity> entities = new ArrayList(data.values());
                // The order file is only rewritten when exactly one entity came back. Zero or
                // several entities leave it unchanged.
                if (entities.size() == 1) {
                    order.put(entities.get(0).getPcid(), entities.get(0));
                    ObjectFileOperation.writeFileData("beforehandOrder", order);
                }
                // Reuses the non-continuing edit callback so the view reacts as it would after a
                // finished edit.
                iView.oneditItemSuccess(false);
            }
        });
    }
}

/*
 * Backs the detail screen of one stock-count order. Each public method either calls the SCM API
 * or, when the device is offline or the order still has unsynchronized local changes, works on the
 * local offline store through OfflineUtils. Every outcome goes back through the matching callback
 * on the view given to the constructor. Requests go either through SCMAPIUtil.request or through
 * RxJava chains subscribed on the io scheduler and observed on the Android main thread, so the
 * latter deliver their callbacks on the main thread. Successful item edits are copied into the
 * local store, and abandoning or validating an order deletes its local copy. Besides the view
 * reference the presenter holds no state, so calls need no particular order.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ISingleCheckPointDetailUncheckView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.NetConnectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleCheckPointDetailUncheckPresenter {

    /**
     * Receives every success and failure callback; assigned once in the constructor and never
     * replaced.
     */
    private ISingleCheckPointDetailUncheckView iView;

    public SingleCheckPointDetailUncheckPresenter(ISingleCheckPointDetailUncheckView iView) {
        this.iView = iView;
    }

    /*
     * 获取仓库数据
     */
    public void getStoreage(String lcpid, String type) {
        // Only network availability picks the source here; unlike the item methods, a pending
        // offline sync does not force the local list.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("lcpid", lcpid);
            map.put("type", type);
            Observable observable = SCMAPIUtil.getInstance().getApiService().CP_getStoreageStore(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<StoreageStore>>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    iView.ongetStoreageStoreFailed(msg);
                }

                @Override
                public void onSuccessed(List<StoreageStore> result, int currentPage) {
                    iView.ongetStoreageStoreSuccess(result);
                }
            });
        } else {
            // The local list is delivered through the success callback, so the view handles it
            // exactly like a server result.
            iView.ongetStoreageStoreSuccess(OfflineUtils.getStoreageStoreList(lcpid, type));
        }
    }

    /*
     * 根据type（alreadycheck>已盘点商品，notcheck>未盘点商品）获取相应商品数据
     */
    public void listcheckpointitem(String lsid, final String lcpid, final String lsaid, final String type, String unitType, int startPos, int currentPageCount) {
        // The server is used only when online and the order has nothing waiting to sync; otherwise
        // the local store is read, so that unsynchronized local counts are shown instead of older
        // server data.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) && !OfflineUtils.isNeedSynchronization(lcpid)) {
            Map<String, Object> map = new HashMap<>();
            map.put("lsid", lsid);
            map.put("lcpid", lcpid);
            // lsaid is optional; when empty the key is left out rather than sent blank.
            if (!TextUtil.isEmpty(lsaid))
                map.put("lsaid", lsaid);
            map.put("type", type);
            // start and limit page the server list; the offline branch ignores them and returns
            // every matching item at once.
            map.put("start", startPos);
            map.put("limit", currentPageCount);
            map.put("trans", "1");
            map.put("unittype", unitType);
            SCMAPIUtil.getInstance().getApiService().listcheckpointitem(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ListGoodItemResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            iView.onlistcheckpointitemFailed(ErrorMsgUtil.getErrorMsg(e));
                        }

                        @Override
                        public void onNext(ListGoodItemResponse response) {
                            if (response.isSuccess()) {
                                // lsaid is handed back so the view knows which storage filter this
                                // result belongs to.
                                iView.onlistcheckpointitemSuccessed(response, lsaid);
                            } else {
                                iView.onlistcheckpointitemFailed(new ErrorMsg(response.getMsg()));
                            }
                        }
                    });
        } else {
            CheckPointDao dao = OfflineUtils.checkPointDao;
            ListGoodItemResponse response = new ListGoodItemResponse();
            // Loads every goods record of the order from the local database and maps it to the
            // same GoodItem type the server returns.
            List<GoodsBean> goodsBeanList = dao.loadGoodsBean(lcpid);
            List<GoodItem> itemList = CheckPointOrderMapper.checkPointGoodsBeanList2BGoodItemList(goodsBeanList);
            //设置页面基础数据
            String total = String.valueOf(itemList.size());
            response.setSuccess(true);
            response.setTotal(total);

            Iterator<GoodItem> iterator = itemList.iterator();
            //根据type（alreadycheck>已盘点商品，notcheck>未盘点商品）过滤商品数据
            while (iterator.hasNext()) {
                GoodItem goodItem = iterator.next();
                // An item is removed when it does not belong to the requested tab: unchecked items
                // for "alreadycheck", checked items for "notcheck". Any other type removes
                // nothing.
                boolean isAlreadycheck = "alreadycheck".equals(type) && !goodItem.getIfcheck();
                boolean isNotCheck = "notcheck".equals(type) && goodItem.getIfcheck();
                if (isAlreadycheck || isNotCheck) {
                    iterator.remove();
                }
            }

            // Items removed by the tab filter count toward the other tab. Example: 10 items, 4
            // checked, type "alreadycheck" keeps 4, so otherCount is 6, giving notCheckTotal 6 and
            // alreadyCheckTotal 4; type "notcheck" keeps 6 and gives the same pair.
            String otherCount = String.valueOf(Integer.parseInt(total) - itemList.size());

            //设置全部Item所得数目
            response.setNotCheckTotal("alreadycheck".equals(type) ? otherCount : String.valueOf(itemList.size()));
            // With a type that is neither value, nothing was removed, so otherCount is 0 and the
            // totals come out as notCheckTotal 10, alreadyCheckTotal 0 for the example above.
            response.setAlreadyCheckTotal("alreadycheck".equals(type) ? String.valueOf(itemList.size()) : otherCount);
            String temStorageId;

            //根据仓库ID搜搜条件过滤
            for (Iterator<GoodItem> iterator2 = itemList.iterator(); iterator2.hasNext(); ) {
                GoodItem e = iterator2.next();
                //-2 只保留已点赞的商品
                if ("-2".equals(lsaid)) {
                    if (!e.isLiked()) {
                        iterator2.remove();
                    }
                } else {
                    temStorageId = e.getLsaid();
                    // A null lsaid or "-1" keeps every item; any other value keeps only items
                    // whose own lsaid is equal to it.
                    if (lsaid == null || "-1".equals(lsaid) || lsaid.equals(temStorageId)) {
                        continue;
                    } else {
                        iterator2.remove();
                    }
                }
            }

            response.setData(itemList);
            iView.onlistcheckpointitemSuccessed(response, lsaid);
        }

    }

    /*
     * 点赞
     */
    public void like(final String lsid, final String lgid, final String ldid, String _utype_, String billtype, final boolean isLike, final int pos) {
        // The request body is a JSON object built from the map; the same parameters serve both
        // liking and unliking.
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("lgid", lgid);
        map.put("ldid", ldid);
        map.put("_utype_", _utype_);
        map.put("billtype", billtype);
        String json = new Gson().toJson(map);
        Observable observable;
        // isLike is the item's current state, so true sends unlike and false sends like; isLike
        // and pos come back in the callbacks so the view can update that row.
        if (isLike) {
            observable = SCMAPIUtil.getInstance().getApiService().unlike(json);
        } else {
            observable = SCMAPIUtil.getInstance().getApiService().like(json);
        }
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onLikeFailed(msg, isLike, pos);
            }

            @Override
            public void onSuccessed(Object result, int currentPage) {
                iView.onLikeSuccess(isLike, pos);
            }
        });
    }

    public void setSeq(String _utype_, String billtype, String lsid, String ldid, String lgid, String seq) {
        // Sends the sort sequence of one goods line as a JSON body; the view learns only whether
        // it succeeded.
        Map<String, String> map = new HashMap<>();
        map.put("_utype_", _utype_);
        map.put("billtype", billtype);
        map.put("lsid", lsid);
        map.put("ldid", ldid);
        map.put("lgid", lgid);
        map.put("seq", seq);
        String json = new Gson().toJson(map);
        Observable observable = SCMAPIUtil.getInstance().getApiService().setSeq(json);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onsetSeqFailed(msg);
            }

            @Override
            public void onSuccessed(Object result, int currentPage) {
                iView.onsetSeqSuccess();
            }
        });
    }

    /*
     * 单个商品盘点
     */
    public synchronized void editItem(final String lcpid, final GoodItem goodItem, final boolean nextItem) {
        // Same offline rule as listcheckpointitem. The method is synchronized on this presenter,
        // but the network callback runs after it returns, so the lock covers only the check and
        // the dispatch.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronization(lcpid)) {
            //没有网走离线逻辑
            GoodsBean goodsBean = CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(goodItem);
            // These checks run only in the offline branch; the online branch sends the amount
            // without them.
            if (!NumberUtils.isNumber(goodsBean.getAamount())) {
                iView.oneditItemFailed(new ErrorMsg("请输入正确的数字"));
                return;
            } else if (NumberUtils.isNumber(goodsBean.getFreezeamount())) {
                //判断是否小于冻结数量
                if (BigDecimalUtils.sub(goodsBean.getAamount(), goodsBean.getFreezeamount()) < 0.0) {
                    iView.oneditItemFailed(new ErrorMsg("货品" + goodsBean.getLgname() + "的实盘数量" + goodsBean.getAamount() + "不能小于库存冻结数量" + goodsBean.getFreezeamount()));
                    return;
                }
            }
            // Marks the local record as counted and stamps the current time in milliseconds before
            // saving it.
            goodsBean.setIfcheck("1");
            goodsBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            OfflineUtils.updataGoodsBean(goodsBean);
            // Offline success is reported right after the local write, with the caller's item and
            // nextItem passed back unchanged.
            iView.oneditItemSuccess(goodItem, nextItem);
        } else {
            //如果有网，走网络请求
            Map<String, Object> map = new HashMap<>();
            map.put("lcpid", lcpid);
            // The single item goes out as a JSON array of one element built by getAamountList.
            map.put("aamountList", getAamountList(goodItem));
            Observable observable = SCMAPIUtil.getInstance().getApiService().checkPointEditItem(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    iView.oneditItemFailed(msg);

                }

                @Override
                public void onSuccessed(Object result, int currentPage) {
                    // The view is told first, then the local record is written both as the current
                    // goods and as the order's old goods, so the offline copy matches what the
                    // server accepted.
                    iView.oneditItemSuccess(goodItem, nextItem);
                    GoodsBean goodsBean = CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(goodItem);
                    goodsBean.setIfcheck("1");
                    OfflineUtils.updataGoodsBean(goodsBean);
                    OfflineUtils.updataOldCheckPointGoods(goodsBean);
                }
            });
        }
    }

    //获取盘点数量请求串
    private String getAamountList(GoodItem goodItem) {
        // Wrapping the item in a list makes the serialized body a JSON array such as [ {item} ]
        // rather than a bare object.
        List<GoodItem> list = new ArrayList<>();
        list.add(goodItem);
        return new Gson().toJson(list);
    }

    public void oneKeyEditItem(final String lcpid) {
        // Counts every unchecked item at once: offline through OfflineUtils, online by sending
        // onekey 1 with no item list. Offline success is reported as soon as the local update
        // returns.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronization(lcpid)) {
            //离线逻辑
            OfflineUtils.oneClickCheckPointAll(lcpid);
            iView.onOneKeyEditItemSuccess();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("lcpid", lcpid);
            map.put("onekey", 1);
            Observable observable = SCMAPIUtil.getInstance().getApiService().checkPointEditItem(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    iView.onOneKeyEditItemFailed(msg);
                }

                @Override
                public void onSuccessed(Object result, int currentPage) {
                    iView.onOneKeyEditItemSuccess();
                }
            });
        }
    }

    public void inventory(final String lcpid) {
        // Offline this changes no data; it only builds a confirmation prompt and passes it to
        // inventorySucceed. Online the server's message, or an empty string, goes to the same
        // callback.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) || OfflineUtils.isNeedSynchronization(lcpid)) {
            String tips = "";
            // With the all-check display setting on, a plain confirmation is used. Otherwise the
            // prompt depends on whether unchecked goods have frozen stock above zero: if so, it
            // names them and warns that their count defaults to the frozen amount and all others
            // to 0; if not, it asks to confirm 0 for every unchecked item.
            if (CheckPointSystemNumberVisibilityUtil.isShowAllCheck()) {
                tips = "确认所有未盘点的货品盘点？";
            } else {
                String freezeList = OfflineUtils.freezeGreaterThanZeroAndUnChecked(lcpid);
                if (!TextUtils.isEmpty(freezeList)) {
                    tips = "当前仓库" + freezeList + "存在冻结库存，一键全盘后盘点数量默认=冻结库存数量，其余货品数量=0，是否确认一键全盘？";
                } else {
                    tips = "确认所有未盘货品的盘点数量等于0？";
                }
            }
            iView.inventorySucceed(tips);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("lcpid", lcpid);
            // onekey is sent as the string "1" here, while oneKeyEditItem sends the integer 1.
            map.put("onekey", "1");
            SCMAPIUtil.getInstance().getApiService().inventory(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SCMBaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport errors are wrapped with code 0 and the exception's text,
                            // unlike the other chains, which use ErrorMsgUtil.
                            iView.inventoryFailed(new ErrorMsg(0, e.toString()));
                        }

                        @Override
                        public void onNext(SCMBaseResponse response) {
                            if (response.isSuccess()) {
                                // A null or empty server message is turned into "", so the view
                                // always receives a non-null string.
                                iView.inventorySucceed(TextUtil.isEmpty(response.getMsg()) ? "" : response.getMsg());
                            } else {
                                iView.inventoryFailed(new ErrorMsg(0, response.getMsg()));
                            }

                        }
                    });
        }


    }

    public void abandon(final String lcpid) {
        // The order id is sent under the key lcpidArr. The local order is deleted only after the
        // server succeeds, and after the view has been notified.
        Map<String, String> map = new HashMap<>();
        map.put("lcpidArr", lcpid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().abandon(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onabandonFailed(msg);
            }

            @Override
            public void onSuccessed(Object result, int currentPage) {
                iView.onabandonSuccess();
                OfflineUtils.deleteCheckPointOrder(lcpid);
            }
        });


    }

    public void checkFlush(final String lcpid) {

        // Always asks the server, with no offline fallback; on success the whole response is
        // forwarded to the view.
        Map<String, String> map = new HashMap<>();
        map.put("lcpid", lcpid);
        SCMAPIUtil.getInstance().getApiService().checkFlush(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckFlushResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.oncheckFlushFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CheckFlushResponse response) {
                        if (response.isSuccess()) {
                            iView.oncheckFlushSuccessed(response);

                        } else {
                            iView.oncheckFlushFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });

    }

    /*
     * 根据code加锁
     */

    public void lock(CheckPointListBean bean, final SpecialEventItem selectItem) {
        // Builds a one-entry lock list from the order's lcpid and code under the bill type
        // "depotcheckpoint". selectItem is not sent; it is only passed back to the view on
        // success.
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(bean.getLcpid(), bean.getCode()));
        Map<String, Object> map = new HashMap<>();
        map.put("billType", "depotcheckpoint");
        map.put("ids", new Gson().toJson(list));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onLockFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(LockResponse response) {
                        if (response.isSuccess()) {
                            iView.onLockSuccessed(response, selectItem);
                        } else {
                            iView.onLockFailed(response);
                        }
                    }
                });
    }

    public void valid(final String lcpid, String depotusetime, String isAddEvent, String EventId) {
        // isAddEvent and EventId are sent only when non-null. As with abandon, the local order
        // copy is deleted only after a successful response.
        Map<String, String> map = new HashMap<>();
        map.put("lcpidArr", lcpid);
        map.put("depotusetime", depotusetime);
        if (isAddEvent != null)
            map.put("isAddEvent", isAddEvent);
        if (EventId != null)
            map.put("EventId", EventId);
        Observable observable = SCMAPIUtil.getInstance().getApiService().valid(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onvalidFailed(msg);
            }

            @Override
            public void onSuccessed(Object result, int currentPage) {
                iView.onvalidSuccessed();
                OfflineUtils.deleteCheckPointOrder(lcpid);
            }
        });
    }

    public void getSpecialEvent() {
        // Fetches the list of special events with no parameters and hands it to the view
        // unchanged.
        Observable observable = SCMAPIUtil.getInstance().getApiService().getSpecialEvent();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<SpecialEvent>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetSpecialEventFailed(msg);
            }

            @Override
            public void onSuccessed(List<SpecialEvent> result, int currentPage) {
                iView.ongetSpecialEventSuccessed(result);
            }
        });
    }

    public void unlock(CheckPointListBean data, List<String> ids) {
        // Does nothing for a null or empty id list.
        if (ids == null || ids.size() == 0) {
            return;
        }
        List<LockRequest> list = new ArrayList<>();
        for (String id : ids) {
            // Only ids equal to the order's lcpid add an entry, and each one adds the same lcpid
            // and code pair.
            if (id.equals(data.getLcpid())) {
                list.add(new LockRequest(data.getLcpid(), data.getCode()));
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("billType", "depotcheckpoint");
        map.put("ids", new Gson().toJson(list));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
        // The result is not reported to the view in either case.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {

            }

            @Override
            public void onSuccessed(Object result, int currentPage) {

            }
        });
    }

    private void deleteCacheGood(GoodItem item, String lsaid) {
        //删除缓存
        ACLogUtils.getInstants().w(getClass().getSimpleName(),
                "",
                "deleteCacheGood",
                "",
                "",
                ACLogUtils.getInstants().getRequestParams("goodItem", new Gson().toJson(item), "lsaid", lsaid));

        List<GoodItem> mCachetListBackup = new ArrayList<>();
        for (Iterator<GoodItem> iterator = mCachetListBackup.iterator(); iterator.hasNext(); ) {

            GoodItem goodItem = iterator.next();
            if (item.getLgid().equals(goodItem.getLgid())) {
                iterator.remove();
                break;
            }
        }
    }

    private void lock(SpecialEventItem selectItem) {


        // Logs the selected event and shows the progress dialog; no request is sent from here.
        ACLogUtils.getInstants().w(getClass().getSimpleName(),
                "",
                "lock",
                "加锁",
                "",
                ACLogUtils.getInstants().getRequestParams("selectItem", selectItem));
        //加锁的弹出框
        MyProgressDialog.show(null);

    }


    public void edit(final String lcpid, final String ouid, final String depotusetime, final String comment, final CheckPointListBean order) {

        // depotusetime and comment are sent only when non-null; lcpid and ouid are always put in
        // the map.
        Map<String, String> map = new HashMap<>();
        map.put("lcpid", lcpid);
        map.put("ouid", ouid);
        if (depotusetime != null)
            map.put("depotusetime", depotusetime);
        if (comment != null)
            map.put("comment", comment);
        Observable observable = SCMAPIUtil.getInstance().getApiService().CP_edit(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                // Results are reported through the same view callbacks that abandon uses.
                iView.onabandonFailed(msg);
            }

            @Override
            public void onSuccessed(Object result, int currentPage) {
                // The caller's order bean is updated only after the server accepts the edit, so it
                // stays unchanged on failure.
                order.setOuid(ouid);
                order.setDepotusetime(depotusetime);
                order.setComment(comment);
                iView.onabandonSuccess();
            }
        });
    }
}

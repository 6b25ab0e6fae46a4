/*
 * Presenter for a stock check-point goods screen that lists goods and saves counted quantities.
 * When the device has a network connection, each public method except autoCheck calls the SCM API;
 * otherwise it reads or writes local offline data through OfflineUtils. Every path reports back
 * through the view: listings through the onlistcheckpointitem callbacks, and edits and auto check
 * through the oneditItem callbacks. Network replies arrive later on the Android main thread, while
 * offline branches call the view synchronously before the method returns. The only shared state is
 * the view passed to the constructor.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ISearchCheckPointGoodView;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.TextUtils;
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

public class SearchCheckPointGoodPresenter  {

    /**
     * Every callback dereferences this view with no null check, so it must stay non-null until all
     * pending requests have delivered.
     */
    private ISearchCheckPointGoodView iView;// 将view暴露给p层

    public SearchCheckPointGoodPresenter(ISearchCheckPointGoodView iView) {
        this.iView = iView;
    }

    /**
     * 查询库存盘点商品列表请求
     *
     * @param lsid
     * @param flag
     * @param lcpid
     * @param nametext
     * @param type
     * @param start
     * @param limit
     * @param unittype
     */
    public void listcheckpointitem(String lsid, String flag, String lcpid, String nametext,
                                   String type, int start, int limit, String unittype) {
        // The connectivity check picks the branch once per call; the offline branch never retries
        // the network.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("lsid", lsid);
            params.put("flag", flag);
            params.put("lcpid", lcpid);
            params.put("nametext", nametext);
            params.put("type", type);
            // start and limit go into the Object map as Integers, while every other parameter goes
            // in as a String.
            params.put("start", start);
            params.put("limit", limit);
            params.put("unittype", unittype);

            // The request subscribes on the io scheduler and observes on the main thread, so every
            // iView callback below runs on the UI thread.
            SCMAPIUtil.getInstance().getApiService().listcheckpointitem(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ListGoodItemResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError covers transport and parsing failures; ErrorMsgUtil turns
                            // the Throwable into the ErrorMsg that the view shows.
                            iView.onlistcheckpointitemFailed(ErrorMsgUtil.getErrorMsg(e));
                        }

                        @Override
                        public void onNext(ListGoodItemResponse response) {
                            // A reply that arrives but reports isSuccess false is still a failure,
                            // carrying the server's msg.
                            if (response.isSuccess()) {
                                iView.onlistcheckpointitemSuccessed(response);
                            } else {
                                iView.onlistcheckpointitemFailed(new ErrorMsg(response.getMsg()));
                            }
                        }
                    });
        } else {
            // Offline, lsid, flag, start, limit and unittype are not applied, so the whole list
            // filtered by lcpid, type and keyword is returned as one page. Example: with galias
            // values "apple", "pineapple" and "" and nametext "apple", the first two stay and the
            // total is "2".
            List<GoodItem> goodItemList = OfflineUtils.getGoodItemListByType(lcpid, type);
            Iterator<GoodItem> iterator = goodItemList.iterator();
            // This keeps only items whose galias contains nametext as a substring, so an empty
            // nametext keeps every item. Items with an empty galias are dropped only when a
            // keyword is given.
            while (iterator.hasNext()) { // 根据关键字剔除数据
                GoodItem goodItem = iterator.next();
                if (TextUtils.isEmpty(goodItem.getGalias())) {
                    if (!TextUtils.isEmpty(nametext)) {
                        iterator.remove();
                    }
                    continue;
                }
                if (goodItem.getGalias().contains(nametext)) {
                    continue;
                }

                iterator.remove();
            }

            // setSuccess is not called here; the success callback is invoked directly, so the flag
            // is not consulted on this path.
            ListGoodItemResponse itemResponse = new ListGoodItemResponse();
            itemResponse.setData(goodItemList);
            itemResponse.setTotal(String.valueOf(goodItemList.size()));
            iView.onlistcheckpointitemSuccessed(itemResponse);
        }
    }

    /**
     * 修改库存盘点单商品请求
     *
     * @param lcpid
     * @param goodItem
     */
    public void editItem(String lcpid, final GoodItem goodItem) {
        // Online, the single item is sent as a one-element JSON array under aamountList, keyed to
        // the check-point order lcpid.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("lcpid", lcpid);
            params.put("aamountList", getAamountList(goodItem));


            Observable observable = SCMAPIUtil.getInstance().getApiService().checkPointEditItem(params);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {
                    iView.oneditItemFailed(errorMsg);
                }

                @Override
                public void onSuccessed(Object result, int StatusCode) {
                    // The server result is ignored and the same goodItem instance is handed back,
                    // so the view sees the values it submitted.
                    iView.oneditItemSuccess(goodItem);
                }
            });
        } else {
            // Offline, the item is mapped to a GoodsBean and validated before anything is stored:
            // aamount must be numeric, and it may not be below freezeamount when that is numeric.
            // Example: aamount "5" and freezeamount "8" give sub -3.0, so the failure message is
            // shown and nothing is saved. A non-numeric freezeamount skips the second check.
            GoodsBean goodsBean = CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(goodItem);
            if (!NumberUtils.isNumber(goodsBean.getAamount())) {
                iView.oneditItemFailed(new ErrorMsg("请输入正确的数字"));
                return;
            }

            if (NumberUtils.isNumber(goodsBean.getFreezeamount())) {
                double sub = BigDecimalUtils.sub(goodsBean.getAamount(), goodsBean.getFreezeamount());
                if (sub < 0.0) {
                    iView.oneditItemFailed(new ErrorMsg("货品" + goodsBean.getLgname() + "的实盘数量" + goodsBean.getAamount() + "不能小于库存冻结数量" + goodsBean.getFreezeamount()));
                    return;
                }
            }

            // Before persisting, the item is marked as checked with "1" and stamped with the
            // current time in milliseconds as a string.
            goodsBean.setIfcheck("1");
            goodsBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            OfflineUtils.updataGoodsBean(goodsBean);

            iView.oneditItemSuccess(goodItem);
        }
    }

    /**
     * 查询货品列表接口请求
     *
     * @param lsid
     * @param flag
     * @param modeid
     * @param pcid
     */
    public void listGoodItem(String lsid, String flag, String modeid, String pcid, String nametext,
                             String type, int start, int limit) {
        // Same flow as listcheckpointitem, but the goods are keyed by pcid and modeid rather than
        // lcpid, and the offline reply also carries checked and unchecked totals.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("lsid", lsid);
            params.put("flag", flag);
            params.put("modeid", modeid);
            params.put("pcid", pcid);
            params.put("nametext", nametext);
            params.put("type", type);
            params.put("limit", limit);
            params.put("start", start);

            SCMAPIUtil.getInstance().getApiService().listGoodItem(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ListGoodItemResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures reuse the onlistcheckpointitem callbacks, so the view
                            // cannot tell which listing request failed.
                            iView.onlistcheckpointitemFailed(ErrorMsgUtil.getErrorMsg(e));
                        }

                        @Override
                        public void onNext(ListGoodItemResponse response) {
                            if (response.isSuccess()) {
                                iView.onlistcheckpointitemSuccessed(response);
                            } else {
                                iView.onlistcheckpointitemFailed(new ErrorMsg(response.getMsg()));
                            }
                        }
                    });
        } else {
            ListGoodItemResponse response = new ListGoodItemResponse();
            // Two offline reads are needed: the full list for the pcid and modeid pair gives the
            // overall count, and the type-filtered list is the one narrowed by keyword and
            // returned.
            List<GoodItem> goodItemList = OfflineUtils.getGoodItemList(pcid, modeid);// 获取全部数据
            List<GoodItem> goodItemListByType = OfflineUtils.getGoodItemListByType(pcid, modeid, type);// 根据type获取数据
            Iterator<GoodItem> iterator = goodItemListByType.iterator();

            // This uses the same keyword rule as the offline check-point item list: an empty
            // galias is removed only when a keyword is given, and otherwise the item stays only
            // when galias contains nametext.
            while (iterator.hasNext()) {
                GoodItem goodItem = iterator.next();
                if (TextUtils.isEmpty(goodItem.getGalias())) {
                    if (!TextUtils.isEmpty(nametext)) {
                        iterator.remove();
                    }
                    continue;
                }
                if (goodItem.getGalias().contains(nametext)) {
                    continue;
                }

                iterator.remove();
            }

            // The other category's total is the full count minus the filtered count, and the
            // keyword filter shrinks both figures. Example: 10 goods, type "alreadycheck", 4
            // matching the type, 3 left after the keyword give alreadyCheckTotal "3" and
            // notCheckTotal "7". Any type other than "alreadycheck" treats the returned list as
            // the unchecked side.
            if ("alreadycheck".equals(type)) {
                response.setAlreadyCheckTotal(String.valueOf(goodItemListByType.size()));
                response.setNotCheckTotal(String.valueOf(goodItemList.size() - goodItemListByType.size()));
            } else {
                response.setAlreadyCheckTotal(String.valueOf(goodItemList.size() - goodItemListByType.size()));
                response.setNotCheckTotal(String.valueOf(goodItemListByType.size()));
            }

            response.setData(goodItemListByType);
            // Unlike the offline path of listcheckpointitem, this response is fully marked as a
            // success with an empty message.
            response.setMsg("");
            response.setSuccess(true);
            response.setTotal(String.valueOf(goodItemListByType.size()));
            iView.onlistcheckpointitemSuccessed(response);
        }
    }

    /**
     * 货品盘点单修改库存请求
     */
    public void preEditItem(final String pcid, String modeid, final GoodItem goodItem) {
        // Online, pcid, modeid and the one-element item array go to the pre-check edit endpoint;
        // success returns the submitted goodItem.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("pcid", pcid);
            params.put("modeid", modeid);
            params.put("aamountList", getAamountList(goodItem));

            Observable observable = SCMAPIUtil.getInstance().getApiService().preCheckPointEditItem(params);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {
                    iView.oneditItemFailed(errorMsg);
                }

                @Override
                public void onSuccessed(Object result, int StatusCode) {
                    iView.oneditItemSuccess(goodItem);
                }
            });
        } else {
            // pcid and modeid come from the arguments and are set on the mapped bean before it is
            // saved, so the stored row belongs to this pcid and modeid pair.
            GoodsBeforhandBean goodsBeforhandBean = CheckPointOrderMapper.checkPointGoodsBeforhandGoodsItem2Bean(goodItem);
            goodsBeforhandBean.setPcid(pcid);
            goodsBeforhandBean.setModeid(modeid);

            // The validation matches editItem: a numeric aamount is required, and it must be at
            // least freezeamount when that is numeric; any failure returns before the bean is
            // touched.
            if (!NumberUtils.isNumber(goodsBeforhandBean.getAamount())) {
                iView.oneditItemFailed(new ErrorMsg("请输入正确的数量"));
                return;
            }

            if (NumberUtils.isNumber(goodsBeforhandBean.getFreezeamount())) {
                double sub = BigDecimalUtils.sub(goodsBeforhandBean.getAamount(), goodsBeforhandBean.getFreezeamount());
                if (sub < 0.0) {
                    iView.oneditItemFailed(new ErrorMsg("货品" + goodsBeforhandBean.getLgname() + "的实盘数量" + goodsBeforhandBean.getAamount() + "不能小于库存冻结数量" + goodsBeforhandBean.getFreezeamount()));
                    return;
                }
            }

            // The checked flag "1" and the millisecond timestamp are set only after validation
            // passes, followed by the offline update.
            goodsBeforhandBean.setIfcheck("1");
            goodsBeforhandBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            OfflineUtils.updataGoodsBeforhandBean(goodsBeforhandBean);

            iView.oneditItemSuccess(goodItem);
        }
    }

    /**
     * 请求参数 List<GoodItem>类型数据 转json
     *
     * @param goodItem
     * @return
     */
    private String getAamountList(GoodItem goodItem) {
        // The single item is wrapped in a list, so the server always receives a JSON array, here
        // with exactly one element.
        List<GoodItem> goodItems = new ArrayList<>();
        goodItems.add(goodItem);
        return new Gson().toJson(goodItems);
    }

    /**
     * Builds the "old" and "new" JSON pair for the offline beforehand order of a pcid. It loads
     * the order, keeps only templates whose mode needs synchronization, attaches each mode's
     * goods, and nests everything as pcid to order entity to a map of modeid to mode entry.
     */
    private Map<String, String> getUploadOfflineBeforehandRequstMap(CheckPointDao checkPointDao, String pcid) {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> oldAndNewMap = new HashMap<>();
        CheckPointBeforehandOrderBean checkPointBeforehandOrderBean = checkPointDao.getAllCheckPointBeforehandOrderBeanByPcid(pcid);
        CheckPointBeforehandOrderEntity checkPointBeforehandOrderEntity = CheckPointOrderMapper.checkPointBeforehandOrderBean2Entity(checkPointBeforehandOrderBean);
        List<CheckPointTemplateBean> checkPointTemplateBeanList = checkPointDao.loadCheckPointTemplateBean(checkPointBeforehandOrderBean.getPcid());
        Iterator<CheckPointTemplateBean> iterator = checkPointTemplateBeanList.iterator();
        while (iterator.hasNext()) {
            CheckPointTemplateBean checkPointTemplateBean = iterator.next();
            // Templates whose pcid and modeid pair needs no synchronization are removed in place,
            // so they never reach the "new" payload.
            if (!OfflineUtils.isNeedSynchronizationFoMode(checkPointTemplateBean.getPcid(), checkPointTemplateBean.getModeid())) {
                iterator.remove();
            }
        }
        HashMap<String, CheckPointBeforehandOrderEntity.ModeOrCargoLocation> modeOrCargoLocationHashMap = new HashMap<>();
        for (CheckPointTemplateBean checkPointTemplateBean : checkPointTemplateBeanList) {
            CheckPointBeforehandOrderEntity.ModeOrCargoLocation modeOrCargoLocation = CheckPointOrderMapper.checkPointMdeOrCargoLocationBean2Entity(checkPointTemplateBean);

            // All beforehand goods of the pcid and modeid pair become that mode's gooditem.
            List<GoodsBeforhandBean> goodsBeforhandBean = checkPointDao.loadGoodsBeforhandBean(modeOrCargoLocation.getPcid(), modeOrCargoLocation.getModeid());
            modeOrCargoLocation.setGooditem(CheckPointOrderMapper.checkPointGoodsBeforhandBean2Entity(goodsBeforhandBean));
            // Entries are keyed by modeid, so if two templates share a modeid, the later one
            // replaces the earlier.
            modeOrCargoLocationHashMap.put(modeOrCargoLocation.getModeid(), modeOrCargoLocation);
        }
        checkPointBeforehandOrderEntity.setItem(modeOrCargoLocationHashMap);
        // The outer map has a single key, the order's pcid, wrapping the entity that now carries
        // its item map.
        map.put(checkPointBeforehandOrderBean.getPcid(), checkPointBeforehandOrderEntity);


        // "old" is the stored previous snapshot from OfflineUtils, and "new" is the freshly
        // assembled map; both are serialized with Gson.
        oldAndNewMap.put("old", new Gson().toJson(OfflineUtils.getOldCheckPointBeforhandEntity(pcid)));
        oldAndNewMap.put("new", new Gson().toJson(map));


        return oldAndNewMap;
    }

    /**
     * 自动盘点
     *
     * @param ldid
     */
    public void autoCheck(String ldid) {
        // Unlike the other requests, auto check has no offline fallback and always calls the API
        // with only ldid.
        Map<String, String> params = new HashMap<>();
        params.put("ldid", ldid);
        String.valueOf(System.currentTimeMillis());


        Observable observable = SCMAPIUtil.getInstance().getApiService().autoCheck(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.oneditItemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object result, int StatusCode) {
                // Success passes null as the item, so the view's oneditItemSuccess must accept a
                // null argument.
                iView.oneditItemSuccess(null);
            }
        });
    }
}

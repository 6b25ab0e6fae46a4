/*
 * Loads, edits and submits the items of a pre-count order and sends each result back through the
 * view callbacks. Most methods build a parameter map, send it through SCMAPIUtil and forward
 * failure or success to the view. The item list and the order list fall back to the local
 * CheckPointDao data when there is no network or when OfflineUtils reports unsynced local changes.
 * A successful addItem leads to getOfflineData, which downloads the server copy and stores it
 * locally. uploadOfflineData serializes the local order as an old/new JSON pair for the server and
 * then resets the shared sync flag.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.AddItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.IPreCheckPointDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.blankj.utilcode.util.ToastUtils;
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

/**
 * The only instance state is the view; all offline state is read from and written to the static
 * OfflineUtils members, so it is shared with any other code using them.
 */
public class PreCheckPointDetailPresenter {
    /**
     * Set once in the constructor and never cleared, so every callback, including ones that arrive
     * after the screen is gone, goes to this same view.
     */
    private IPreCheckPointDetailView iView;

    public PreCheckPointDetailPresenter(IPreCheckPointDetailView iView) {
        this.iView = iView;
    }

    //命令(ListItemN) 根据分项获取对应的物品信息
    public void listItemN( String lsid,String pcid, final int pageIndex,int limit) {
        // Takes the local path if the device is offline or if this order still has changes to
        // sync, so local edits are shown instead of server data. Each mode's count is the number
        // of its goods whose ifcheck is exactly "1": goods flagged "1", "0", "1" give count "2".
        // The offline path passes responses.size() as the page count, where the online path passes
        // the server's value.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())||OfflineUtils.isNeedSynchronizationForBeforehand(pcid)) {
            CheckPointDao checkPointDao= OfflineUtils.checkPointDao;
            List<CheckPointTemplateBean> checkPointTemplateBeans= checkPointDao.loadCheckPointTemplateBean(pcid);
            List<PreCheckPointDetailResponse> responses= CheckPointOrderMapper.checkPointListDatabaes2ListResponse(checkPointTemplateBeans);
            for (PreCheckPointDetailResponse response:responses){
                int num=0;
                List<GoodsBeforhandBean> goodsBeforhandBeens=checkPointDao.loadGoodsBeforhandBean(pcid,response.getModeid());
                for (GoodsBeforhandBean goodsBeforhandBeen:goodsBeforhandBeens){
                    if ("1".equals(goodsBeforhandBeen.getIfcheck())){
                        num++;
                    }
                }
                response.setCount(String.valueOf(num));
            }
            iView.onlistItemNSuccess(responses, responses.size());
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("pcid", pcid);
            map.put("lsid", lsid);
            // pageIndex is 1-based and start is the row offset: page 1 with limit 20 gives start
            // 0, page 3 gives start 40. Both page and start are sent.
            map.put("start", (pageIndex - 1) * limit);
            map.put("page",pageIndex);
            map.put("limit", limit);

            Observable<SCMBaseResponse<List<PreCheckPointDetailResponse>>> observable = SCMAPIUtil.getInstance().getApiService().listItemN(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<PreCheckPointDetailResponse>>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    iView.onlistItemNFailed(msg);
                }

                @Override
                public void onSuccessed(List<PreCheckPointDetailResponse> checkPointLists, int pageCount) {
                    iView.onlistItemNSuccess(checkPointLists, pageCount);
                }

            });
        }
    }

    //获取责任人
    public void getUser(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable<SCMBaseResponse<List<User>>> observable = SCMAPIUtil.getInstance().getApiService().getUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> user, int pageCount) {
                iView.onGetUserSuccess(user);
            }

        });
    }

    //命令(getTemplate) 获取模板文件夹，type为2时查询类别1，为3时查询类别5
    public void getTemplateStore(String lsid, String type) {
        // type must not be null. Only "2" and "3" are mapped (to "1" and "5"). Any other value
        // sends no type key at all.
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        //1盘存，5分拨
        if (type.equals("2")) {
            map.put("type", "1");
        } else if (type.equals("3")) {
            map.put("type", "5");
        }
        Observable<SCMBaseResponse<List<TemplateStore>>> observable =
                SCMAPIUtil.getInstance().getApiService().getTemplateStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<TemplateStore>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetTemplateStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<TemplateStore> checkPointLists, int pageCount) {
                iView.ongetTemplateStoreSuccess(checkPointLists);

            }

        });
    }

    //获取仓库列表
    public void getStoreageStore(String lsid, String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldid", ldid);
        // Always sent as "1"; callers cannot change it.
        map.put("bControlByUser", "1");
        Observable<SCMBaseResponse<List<StoreageStore>>> observable =
                SCMAPIUtil.getInstance().getApiService().getStoreageStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<StoreageStore>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetStoreageStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<StoreageStore> data, int pageCount) {
                iView.ongetStoreageStoreSuccess(data);

            }

        });
    }

    //规则(CheckPointDepotusetime)发生改变获取盘点日期
    public void getDepotuseTime(String depotusetime, String ldid, String ordertype,boolean isShowDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("ctime", depotusetime);
        map.put("ldid", ldid);
        map.put("ordertype", ordertype);
        Observable<SCMBaseResponse<DepotuseTimeResponse>> observable =
                SCMAPIUtil.getInstance().getApiService().getDepotuseTime(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<DepotuseTimeResponse>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.getDepotuseTimeFailed(msg);
            }

            @Override
            public void onSuccessed(DepotuseTimeResponse depotuseTime, int pageCount) {
                // isShowDialog is not sent to the server; it is captured and handed back
                // unchanged, so the view can tell which call produced the date. On failure it is
                // not passed back.
                iView.getDepotuseTimeSuccess(depotuseTime,isShowDialog);

            }

        });
    }

    //命令(addCheckpoint) 提交盘点，成功后删除本地预盘点单
    public void addCheckpoint(final String pcid, String depotusetime) {
        Map<String, String> map = new HashMap<>();
        map.put("pcid", pcid);
        map.put("depotusetime", depotusetime);
        // The current time in milliseconds goes to the API as a separate argument, not inside the
        // map, so each submit carries a new value.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable<SCMBaseResponse<Object>> observable =
                SCMAPIUtil.getInstance().getApiService().addCheckpoint(timeStamp, map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onaddCheckpointFailed(msg);
            }

            @Override
            public void onSuccessed(Object requestStatus, int pageCount) {
                iView.onaddCheckpointSuccess();
                // The local order for pcid is deleted only after the server accepts the submit,
                // and after the view has been told. On failure the local copy is kept.
                OfflineUtils.deletBeforhandOrder(pcid);
            }

        });
    }

    //命令(CPdelItem) 删除分项
    public void delItem(String lsid, String modeid, final String pcid, final int adapterPositon) {
        Map<String, String> map = new HashMap<>();
        map.put("pcid", pcid);
        map.put("modeid", modeid);
        map.put("lsid", lsid);
        Observable<SCMBaseResponse<Object>> observable =
                SCMAPIUtil.getInstance().getApiService().CPdelItem(map);
        // The adapter position is not sent; it is passed back on success so the view can remove
        // that row. The local template for pcid and modeid is deleted only after the server
        // confirms.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ondelItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object checkPointLists, int pageCount) {
                iView.ondelItemSuccess(adapterPositon);
                OfflineUtils.deleteBeforhandOrderTemplate(pcid,modeid);
            }

        });
    }

    //命令(CPaddItem) 新建分项
    public void addItem(String pcid, String modeid, String modename, String mode, String ouid) {
        Map<String, String> map = new HashMap<>();
        map.put("pcid", pcid);
        map.put("modeid", modeid);
        map.put("modename", modename);
        map.put("mode", mode);
        map.put("ouid", ouid);
        final Observable<AddItemResponse> observable =
                SCMAPIUtil.getInstance().getApiService().CPaddItem(map);
        // Unlike the other calls, this subscribes directly instead of using SCMAPIUtil.request. It
        // therefore checks isSuccess itself and turns thrown errors into an ErrorMsg with
        // ErrorMsgUtil. The request runs on the io scheduler and the callbacks run on the main
        // thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          new Subscriber<AddItemResponse>() {
                              @Override
                              public void onCompleted() {
                              }

                              @Override
                              public void onError(Throwable e) {
                                  iView.onaddItemFailed(ErrorMsgUtil.getErrorMsg(e));
                              }

                              @Override
                              public void onNext(AddItemResponse addItemResponse) {
                                  if (addItemResponse.isSuccess()) {
                                      iView.onaddItemSuccessed(addItemResponse);
                                      // Refreshes the local copy after a successful add.
                                      // getOfflineData does nothing when offline or when there are
                                      // unsynced changes, so in those cases the new item reaches
                                      // local storage only through a later download.
                                      getOfflineData(pcid);
                                  } else {
                                      iView.onaddItemFailed(new ErrorMsg(addItemResponse.getMsg()));
                                  }
                              }
                          });
    }

    /**
     * The request map is built on the calling thread from the DAO before anything is sent. A
     * failure the server reports in the body goes to the overload that takes the result and pcid.
     * A thrown error goes to the overload that takes only an ErrorMsg built from the exception
     * message.
     */
    public void uploadOfflineData(final String pcid) {
        Map<String, String> uploadMap = getUploadOfflineBeforehandRequstMap(OfflineUtils.checkPointDao, pcid);

        final Subscriber<UploadOfflineResult> uploadOfflineResultSubscriber = new Subscriber<UploadOfflineResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onUploadOfflineFail(new ErrorMsg(e.getMessage()));

            }

            @Override
            public void onNext(UploadOfflineResult uploadOfflineResult) {
                if (uploadOfflineResult.isSuccess()) {
                    iView.onUploadOfflineSuccess(uploadOfflineResult, pcid);
                } else {
                    iView.onUploadOfflineFail(uploadOfflineResult, pcid);
                }

            }
        };
        final Observable<UploadOfflineResult> observable =
                SCMAPIUtil.getInstance().getApiService().uploadCacheDataForCheckPointBeeforehand(uploadMap);
        // Subscribing only dispatches the request. The sync reset below runs right away, before
        // any result arrives, and it runs whether the upload later succeeds or fails.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe(uploadOfflineResultSubscriber);
//        更新数据
        OfflineUtils.NeedSynchroniza.resetBeforOrder();
    }

    /**
     * Needs a stored order for pcid, because its getPcid is read without a null check. Only modes
     * that OfflineUtils marks as needing sync are included. "new" holds one entry keyed by pcid.
     * "old" holds the snapshot OfflineUtils keeps for the same pcid.
     */
    private Map<String, String> getUploadOfflineBeforehandRequstMap(CheckPointDao checkPointDao, String pcid) {
        Map<String, CheckPointBeforehandOrderEntity> uploadMapBeforehand = new HashMap<>();
        CheckPointBeforehandOrderBean checkPointBeforehandOrderBean =
                checkPointDao.getAllCheckPointBeforehandOrderBeanByPcid(pcid);
        CheckPointBeforehandOrderEntity checkPointBeforehandOrderEntity = CheckPointOrderMapper.checkPointBeforehandOrderBean2Entity(checkPointBeforehandOrderBean);
//        只传递需要同步的
        List<CheckPointTemplateBean> checkPointTemplateEntities =
                checkPointDao.loadCheckPointTemplateBean(checkPointBeforehandOrderBean.getPcid());

        // Filters with an explicit iterator so items can be removed while looping; removing inside
        // a for-each loop would throw ConcurrentModificationException.
        Iterator<CheckPointTemplateBean> it = checkPointTemplateEntities.iterator();
        while (it.hasNext()) {
            CheckPointTemplateBean eachProduct = it.next();
            if (!OfflineUtils.isNeedSynchronizationFoMode(eachProduct.getPcid(), eachProduct.getModeid())) {
                it.remove();
            }
        }
        // Keyed by modeid, so if two templates share a modeid, the later one replaces the earlier.
        HashMap<String, CheckPointBeforehandOrderEntity.ModeOrCargoLocation> itemMap = new HashMap<>();
        for (CheckPointTemplateBean checkPointTemplateEntity : checkPointTemplateEntities) {
            CheckPointBeforehandOrderEntity.ModeOrCargoLocation entity = CheckPointOrderMapper.checkPointMdeOrCargoLocationBean2Entity(checkPointTemplateEntity);
            List<GoodsBeforhandBean> goodsBeforhandBeens =
                    checkPointDao.loadGoodsBeforhandBean(entity.getPcid(), entity.getModeid());
            //此处不按ifcheck过滤物品,全部上传
            entity.setGooditem(CheckPointOrderMapper.checkPointGoodsBeforhandBean2Entity(goodsBeforhandBeens));
            // Every good in the mode is attached, checked or not, so the server gets the full list
            // for each mode being synced.
            itemMap.put(entity.getModeid(), entity);
        }
        checkPointBeforehandOrderEntity.setItem(itemMap);
        uploadMapBeforehand.put(checkPointBeforehandOrderBean.getPcid(), checkPointBeforehandOrderEntity);

        Map<String, String> uploadMap = new HashMap<>();
        // The same object shape is serialized twice: the stored snapshot as "old" and the freshly
        // built map as "new".
        uploadMap.put("old", new Gson().toJson(OfflineUtils.getOldCheckPointBeforhandEntity(pcid)));
        uploadMap.put("new", new Gson().toJson(uploadMapBeforehand));
        return uploadMap;

    }

    public void getOfflineData(String pcid) {
        // Downloads only when online and with no pending local changes at all. Otherwise the
        // method returns without any callback.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext()) && !OfflineUtils.isNeedSynchronization()) {
            Map<String, String> map = new HashMap<>();
            map.put("lsid", SCMUserManager.getInstance().getAccount().getLsid());
            map.put("pcid", pcid);
            Observable<SCMBaseResponse<HashMap<String, CheckPointBeforehandOrderEntity>>> observable = SCMAPIUtil.getInstance().getApiService().downCacheDataForCheckPointBeeforehand(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<HashMap<String,
                    CheckPointBeforehandOrderEntity>>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    // A failure is shown only as a toast; the view gets no failure callback here.
                    ToastUtils.showShort(msg.getMsg());
                }

                @Override
                public void onSuccessed(HashMap<String, CheckPointBeforehandOrderEntity> result, int pageCount) {
                    // Every returned order is saved locally. The old snapshot used as "old" in
                    // later uploads is updated only when exactly one order comes back; zero or
                    // several leave it unchanged.
                    OfflineUtils.savePreCheckPoint(result);
                    ArrayList<CheckPointBeforehandOrderEntity> checkPointBeforehandOrderEntityList = new ArrayList<>(result.values());
                    if (checkPointBeforehandOrderEntityList.size() == 1)
                        OfflineUtils.updataOldPreCheckPointOrder(checkPointBeforehandOrderEntityList.get(0));
                    // The outer instance is named because this runs inside the anonymous callback
                    // class.
                    PreCheckPointDetailPresenter.this.iView.onGetOfflineSuccess();
                }

            });

        }
    }


    /**
     * The ldid argument is sent under the "lsid" key.
     */
    public void precheckpointList(final String ldid) {
        //如果没有网络或需要同步，则使用离线数据
        if (!NetConnectionUtils.isNetWorkConn
                (BaseApplication.getAppContext())||OfflineUtils.isNeedSynchronization()) {
            CheckPointDao checkPointDao = OfflineUtils.checkPointDao;
            // Offline or with pending sync, success means any stored order is returned by the
            // status query. A null or empty result goes to the failure callback with a fixed
            // message. Both outcomes reuse the submit-success and date-failure callbacks of the
            // view.
            List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBean = checkPointDao.loadAllCheckPointBeforehandOrderBeanByStatus();
            if (checkPointBeforehandOrderBean != null && !checkPointBeforehandOrderBean.isEmpty()) {
                iView.onaddCheckpointSuccess();
            } else {
                iView.getDepotuseTimeFailed(new ErrorMsg("无盘点单离线数据"));
            }
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("lsid", ldid);
            Observable<SCMBaseResponse<List<CheckPointListBean>>> observable = SCMAPIUtil.getInstance().getApiService().precheckpointList(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<CheckPointListBean>>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                    iView.getDepotuseTimeFailed(msg);
                }

                @Override
                public void onSuccessed(List<CheckPointListBean> checkPointListBeans, int count) {
                    // The returned list and count are not used; a successful response only
                    // triggers the same success callback.
                    iView.onaddCheckpointSuccess();
                }

            });
        }
    }

}

/*
 * Connects a check-point list view to two data sources: the server API and the local store reached
 * through OfflineUtils.checkPointDao. The two list queries read from the DAO when the device is
 * offline or local changes are waiting to sync, and from the server otherwise. Server actions that
 * end or remove orders (abandon, valid, del) delete the matching local rows on success, and
 * abandon and valid then refresh the local cache through getOfflineData. Uploading builds an
 * old/new pair of JSON strings for orders and for beforehand orders separately, and reports each
 * result to the view with a type tag.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.ObjectFileOperation;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointListFragment;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ICheckPointList_View;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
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

public class CheckPointListPresenter {

    /**
     * Receives every success and failure callback below, including those that arrive after a
     * request completes; it is set once in the constructor.
     */
    private ICheckPointList_View iView;

    public CheckPointListPresenter(ICheckPointList_View iView) {
        this.iView = iView;
    }

    /**
     * Loads one page of check-point orders into the view. When offline, or when OfflineUtils
     * reports unsynced changes, it reads from the DAO and ignores search, page and rows. Otherwise
     * it sends a paged query to the server and passes the server's total through.
     */
    public void  listcheckpoint(String isValid,String search,String keyword ,int page , int rows){
        // While a sync is pending, locally edited orders are listed instead of server data, even
        // when the network is up.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())||OfflineUtils.isNeedSynchronization()){
            CheckPointDao checkPointDao=OfflineUtils.checkPointDao;
            List<CheckPointOrderBean> checkPointOrderBeans;
            // The "all" status loads every local order, and the code filter below then keeps only
            // codes containing the keyword. Any other status filters by status alone.
            if ("all".equals(isValid)){
                checkPointOrderBeans=checkPointDao.getAllCheckPointOrderBean();
                // A null or empty keyword keeps every order. With keyword 12, code PD0123 stays
                // and PD0456 is removed. Matching is a case-sensitive substring test.
                if (!TextUtils.isEmpty(keyword)){
                    Iterator<CheckPointOrderBean> iterator = checkPointOrderBeans.iterator();
                    while (iterator.hasNext()){
                        CheckPointOrderBean next = iterator.next();
                        if (!next.getCode().contains(keyword)){
                            iterator.remove();
                        }
                    }
                }
            } else{
                checkPointOrderBeans=checkPointDao.loadAllCheckPointOrderBeanByStatus(isValid);
            }
            // Only a null list counts as failure. An empty list is still a success, with total 0.
            if (checkPointOrderBeans!=null){
                // Offline, the total is the size of the filtered local list, not a server count,
                // and every matching order is returned at once with no paging.
                iView.onlistcheckpointSuccess(CheckPointOrderMapper.checkPointOrderBeanList2ListBeanList(checkPointOrderBeans),checkPointOrderBeans.size());
            }else
                iView.onlistcheckpointFailed(new ErrorMsg("无预盘单离线数据"));
        }else{
            Map<String, Object> map =new HashMap<>();
            map.put("status",isValid);
            map.put("lsid",search);
            // start is the zero-based row offset: page 3 with rows 20 gives (3-1)*20 = 40.
            map.put("start",(page-1)*rows);
            map.put("page",page);
            map.put("limit",rows);
            // The same keyword is sent as both codetext and text. A null keyword leaves out both
            // keys, but an empty string is still sent.
            if (keyword!=null){
                map.put("codetext",keyword);
                map.put("text",keyword);
            }
            Observable observable = SCMAPIUtil.getInstance().getApiService().listcheckpoint(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<CheckPointListBean>>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {
                    iView.onlistcheckpointFailed(errorMsg);
                }
                @Override
                public void onSuccessed(List<CheckPointListBean> data,int total) {
                    iView.onlistcheckpointSuccess(data,total);
                }
            });

        }

    }

    /**
     * Makes the same offline/online choice as listcheckpoint. Offline, lsid is not used, and the
     * DAO's status query with no arguments supplies the beforehand orders; the total is the local
     * list size.
     */
    public void precheckpointList(String lsid){
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())||OfflineUtils.isNeedSynchronization()){
            CheckPointDao checkPointDao=OfflineUtils.checkPointDao;
            List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBean = checkPointDao.loadAllCheckPointBeforehandOrderBeanByStatus();
            if (checkPointBeforehandOrderBean!=null){
                iView.onprecheckpointListSuccess(CheckPointOrderMapper.checkPointBeforhandListOrderBean2ListBeanList(checkPointBeforehandOrderBean),checkPointBeforehandOrderBean.size());
            }else
                iView.onprecheckpointListFailed(new ErrorMsg("无盘点单离线数据"));
        }else{
            Map<String, Object> map =new HashMap<>();
            map.put("lsid",lsid);
            Observable observable = SCMAPIUtil.getInstance().getApiService().precheckpointList(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<CheckPointListBean>>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {
                    iView.onprecheckpointListFailed(errorMsg);
                }
                @Override
                public void onSuccessed(List<CheckPointListBean> data,int total) {
                    iView.onprecheckpointListSuccess(data,total);
                }
            });
        }

    }

    /**
     * Abandons the orders in lcpidArr on the server. The local orders are deleted and the cache is
     * downloaded again only after success, so a failed call leaves local data as it was.
     */
    public void abandon(String lcpidArr){
        Map<String, String> map =new HashMap<>();
        map.put("lcpidArr",lcpidArr);
        Observable observable = SCMAPIUtil.getInstance().getApiService().abandon(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onabandonFailed(errorMsg);
            }
            @Override
            public void onSuccessed(Object data,int total) {
                iView.onabandonSuccess();
                OfflineUtils.deleteCheckPointOrder(lcpidArr);
                // This reload returns early without downloading if the device is offline or other
                // local changes still await sync.
                getOfflineData();
            }
        });
    }

    /**
     * Subscribes directly instead of going through SCMAPIUtil.request, so success is read from
     * response.isSuccess(). The request runs on the io scheduler and the result arrives on the
     * main thread. mBtn goes back to the view unchanged in every outcome, including errors.
     */
    public void checkFlush(String lcpidArr, View mBtn) {
        Map<String, String> map =new HashMap<>();
        map.put("lcpid",lcpidArr);
        SCMAPIUtil.getInstance().getApiService().checkFlush(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckFlushResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        iView.oncheckFlushFailed(ErrorMsgUtil.getErrorMsg(e),mBtn);
                    }
                    @Override
                    public void onNext(CheckFlushResponse response) {
                        if (response.isSuccess()){
                            iView.oncheckFlushSuccessed(response,mBtn);
                        }else {
                            iView.oncheckFlushFailed(new ErrorMsg(response.getMsg()),mBtn);
                        }
                    }
                });
    }

    /**
     * 加锁
     * @param checkPointListBean
     */
    public void lock(CheckPointListBean checkPointListBean, SpecialEventItem selectItem) {
        // Builds a one-element lock list from the bean's lcpid and code, serialised to JSON under
        // ids with billType depotcheckpoint. selectItem is handed back to the view only when the
        // lock succeeds.
        List<LockRequest> datas = new ArrayList<>();
        datas.add(new LockRequest(checkPointListBean.getLcpid(), checkPointListBean.getCode()));
        Map<String, Object> param =new HashMap<>();
        param.put("billType","depotcheckpoint");
        param.put("ids",new Gson().toJson(datas));
        SCMAPIUtil.getInstance().getApiService().lock(param)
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
                        if (response.isSuccess()){
                            iView.onLockSuccessed(response,selectItem);
                        }else {
                            iView.onLockFailed(response);
                        }
                    }
                });
    }

    /**
     * 解锁
     * @param map
     * @param lcpidList
     */
    public void unlock(Map<Integer, CheckPointListBean> map, List<String> lcpidList) {
        if (lcpidList == null || lcpidList.size() == 0) {
            return;
        }
        List<LockRequest> datas = new ArrayList<>();
        // Each id is checked against every bean in map, so the work is ids times beans. An id with
        // no matching bean is dropped, and each bean whose lcpid matches adds one lock entry.
        for (String lcpid : lcpidList){
            for (CheckPointListBean bean : map.values()){
                if (lcpid.equals(bean.getLcpid())){
                    datas.add(new LockRequest(bean.getLcpid(), bean.getCode()));
                }
            }
        }
        Map<String,String> param = new HashMap<>();
        param.put("billType", "depotcheckpoint");
        param.put("ids",new Gson().toJson(datas));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(param);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {

            }
            @Override
            public void onSuccessed(Object data,int total) {

            }
        });
    }

    /**
     * 审核
     * @param lcpidArr
     * @param depotusetime
     * @param isAdds
     * @param eventId
     */
    public void valid(String lcpidArr,String depotusetime,String isAdds,String eventId){
        // isAddEvent and EventId are sent only when their arguments are non-null. On success, as
        // after abandon, the local copies of lcpidArr are deleted and the offline cache is
        // reloaded.
        Map<String, String> map =new HashMap<>();
        map.put("lcpidArr",lcpidArr);
        map.put("depotusetime",depotusetime);
        if (isAdds!=null){
            map.put("isAddEvent",isAdds);
        }
        if (eventId!=null){
            map.put("EventId",eventId);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().valid(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onvalidFailed(errorMsg);
            }
            @Override
            public void onSuccessed(Object data,int total) {
                iView.onvalidSuccessed();
                OfflineUtils.deleteCheckPointOrder(lcpidArr);
                getOfflineData();
            }
        });
    }

    public void getSpecialEvent() {
       //请求当前支持的特殊事件
        Observable observable = SCMAPIUtil.getInstance().getApiService().getSpecialEvent();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<SpecialEvent>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ongetSpecialEventFailed(errorMsg);
            }
            @Override
            public void onSuccessed(List<SpecialEvent> data,int total) {
                iView.ongetSpecialEventSuccessed(data);
            }
        });
    }

    /**
     * 删除盘点单
     * @param pcid
     */
    public void del(String lsid,String pcid){
        // On success only the local beforehand order for pcid is deleted. Unlike abandon and
        // valid, the cache is not downloaded again, and lsid is used only in the server request.
        Map<String, String> map =new HashMap<>();
        map.put("lsid",lsid);
        map.put("pcid",pcid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().del(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ondelFailed(errorMsg);
            }
            @Override
            public void onSuccessed(Object data,int total) {
                iView.ondelSuccess();
                OfflineUtils.deletBeforhandOrder(pcid);
            }
        });
    }

    /**
     * Reload used after abandon and valid; passes true through to the view as disimis.
     */
    public void getOfflineData() {
        getOfflineData(true);
    }

    /**
     * Clears both static download flags before anything else, so even when it returns early the
     * fragment sees neither download as done. Otherwise it sends two independent requests with the
     * signed-in account's lsid, and they may finish in either order. Each one, on success, clears
     * its local table, saves the new map, passes the same map to the old-copy save, and tells the
     * view which kind finished.
     */
    public void getOfflineData(boolean disimis) {
        CheckPointListFragment.downloadOrderSuccess=false;
        CheckPointListFragment.downloadBeforeOrderSuccess=false;

        // Returning here while local changes await sync means the clear-and-save steps in the
        // callbacks below do not run over them.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())||OfflineUtils.isNeedSynchronization())
            return;
        Map<String, String> map =new HashMap<>();
        map.put("lsid",SCMUserManager.getInstance().getAccount().getLsid());
        Observable observable = SCMAPIUtil.getInstance().getApiService().downCacheDataForCheckPoint(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<HashMap<String, CheckPointOrderEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // A failed download only shows a toast. The view is not told, so the matching flag
                // set to false above stays false.
                ToastUtils.showShort(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(HashMap<String, CheckPointOrderEntity> data ,int total) {
                // Local orders are cleared before the fresh map is saved, so orders the server no
                // longer returns do not remain.
                OfflineUtils.deletAllOrder();
                OfflineUtils.saveCheckPoint(data);
                OfflineUtils.saveOldCheckPoint(data);
                iView.onGetOfflineSuccess(disimis,"order");
            }
        });

        // Uses the same lsid map as the order download; this request does not depend on the first
        // one finishing.
        Observable observable2 = SCMAPIUtil.getInstance().getApiService().downCacheDataForCheckPointBeeforehand(map);
        SCMAPIUtil.getInstance().request(observable2, new SCMAPIUtil.NetCallback<HashMap<String,CheckPointBeforehandOrderEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ToastUtils.showShort(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(HashMap<String, CheckPointBeforehandOrderEntity> data , int total) {
                // Same clear-then-save sequence as for orders, applied to beforehand orders and
                // tagged beforehandOrder for the view.
                OfflineUtils.deletAllBeforhandOrder();
                OfflineUtils.savePreCheckPoint(data);
                OfflineUtils.saveOldPreCheckPoint(data);
                iView.onGetOfflineSuccess(disimis,"beforehandOrder");
            }
        });
    }

    /**
     * Marks both upload flags in the fragment as "1", builds both request maps from the DAO on the
     * calling thread, then sends the order upload (result type 1) and the beforehand upload (type
     * 0) as separate requests.
     */
    public void uploadOfflineData() {
        CheckPointListFragment.upDataCheckPointing="1";
        CheckPointListFragment.upDataPreCheckPointing="1";

        CheckPointDao checkPointDao = OfflineUtils.checkPointDao;
        // Both maps are built before either request is sent and before the reset below, so they
        // reflect the pending-sync state as it was at the call.
        Map<String,String> orderRequstMap= getUploadOfflineRequstMap(checkPointDao);
        Map<String,String> beforehandRequstMap= getUploadOfflineBeforehandRequstMap(checkPointDao);
        SCMAPIUtil.getInstance().getApiService().uploadCacheData(orderRequstMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUploadOfflineDataSubscriber(1));
        SCMAPIUtil.getInstance().getApiService().uploadCacheDataForCheckPointBeeforehand(beforehandRequstMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUploadOfflineDataSubscriber(0));
        // Only the cached pending-sync flags are reset as soon as the requests are sent; the next
        // check works them out again from the stored goods.
        OfflineUtils.NeedSynchroniza.reset();
    }

    /**
     * type tells the view which upload a result belongs to: 1 for orders, 0 for beforehand orders.
     * An error loses the type, and onUploadOfflineFail then gets only the exception message.
     */
    private Subscriber<UploadOfflineResult> getUploadOfflineDataSubscriber(int type) {
        return new Subscriber<UploadOfflineResult>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                iView.onUploadOfflineFail(new ErrorMsg(e.getMessage()));
            }
            @Override
            public void onNext(UploadOfflineResult uploadOfflineResult) {
                if (uploadOfflineResult.isSuccess())
                    iView.onUploadOfflineSuccess(uploadOfflineResult,type);
                else
                    iView.onUploadOfflineFail(uploadOfflineResult,type);
            }
        };
    }

    /**
     * 预盘单离线数据
     * @param checkPointDao
     * @return
     */
    private Map<String, String> getUploadOfflineBeforehandRequstMap(CheckPointDao checkPointDao) {
        // The new side of the request, keyed by pcid. It holds the current local state of each
        // beforehand order that needs sync.
        Map<String,CheckPointBeforehandOrderEntity> map = new HashMap<>();
        List<CheckPointBeforehandOrderBean> allCheckPointBeforehandOrderBean = checkPointDao.getAllCheckPointBeforehandOrderBean();
        Iterator<CheckPointBeforehandOrderBean> iterator = allCheckPointBeforehandOrderBean.iterator();
        while (iterator.hasNext()){
            CheckPointBeforehandOrderBean orderBeforehand = iterator.next();
            // Drops orders with no pending changes, so a device with nothing to sync sends new as
            // the JSON "{}".
            if (!OfflineUtils.isNeedSynchronizationForBeforehand(orderBeforehand.getPcid())){
                iterator.remove();
            }
        }
        for (CheckPointBeforehandOrderBean orderBeforehand:allCheckPointBeforehandOrderBean){
            CheckPointBeforehandOrderEntity entity= CheckPointOrderMapper.checkPointBeforehandOrderBean2Entity(orderBeforehand);
            // Each template row of the order becomes one entry keyed by modeid, carrying the goods
            // loaded for that pcid and modeid. If two templates share a modeid, only the last one
            // is kept.
            List<CheckPointTemplateBean> checkPointTemplateBeans=checkPointDao.loadCheckPointTemplateBean(orderBeforehand.getPcid());
            HashMap<String, CheckPointBeforehandOrderEntity.ModeOrCargoLocation> modeOrCargoLocationHashMap = new HashMap<>();
            for (CheckPointTemplateBean bean:checkPointTemplateBeans){
                CheckPointBeforehandOrderEntity.ModeOrCargoLocation modeOrCargoLocation=CheckPointOrderMapper.checkPointMdeOrCargoLocationBean2Entity(bean);
                modeOrCargoLocation.setGooditem(CheckPointOrderMapper.checkPointGoodsBeforhandBean2Entity(checkPointDao.loadGoodsBeforhandBean(modeOrCargoLocation.getPcid(),modeOrCargoLocation.getModeid())));
                modeOrCargoLocationHashMap.put(modeOrCargoLocation.getModeid(),modeOrCargoLocation);
            }
            entity.setItem(modeOrCargoLocationHashMap);
            map.put(orderBeforehand.getPcid(),entity);
        }
        // The old side starts from the object file read under the name beforehandOrder. A null
        // read is treated as empty, which makes old "{}".
        Map<String,CheckPointBeforehandOrderEntity> saveCheckPointBeforehandOrderEntityMap = (Map<String,CheckPointBeforehandOrderEntity>) ObjectFileOperation.readFileData("beforehandOrder");
        if (saveCheckPointBeforehandOrderEntityMap==null){
            saveCheckPointBeforehandOrderEntityMap=new HashMap<>();
        }
        ArrayList<CheckPointBeforehandOrderEntity> list = new ArrayList<>(saveCheckPointBeforehandOrderEntityMap.values());
        Map<String,CheckPointBeforehandOrderEntity> saveCheckPointOrderEntityMap = new HashMap<>();
        for (CheckPointBeforehandOrderEntity checkpoint:list){
            // For each stored entity still needing sync, the old entries come from
            // OfflineUtils.getOldCheckPointBeforhandEntity, not from the file entry itself. An
            // empty result adds nothing, and a repeated key keeps the later value.
            if (OfflineUtils.isNeedSynchronizationForBeforehand(checkpoint.getPcid())){
                Map<String, CheckPointBeforehandOrderEntity> oldCheckPointBeforhandEntity = OfflineUtils.getOldCheckPointBeforhandEntity(checkpoint.getPcid());
                if (oldCheckPointBeforhandEntity.size()!=0)
                    saveCheckPointOrderEntityMap.putAll(oldCheckPointBeforhandEntity);
            }
        }

        // The request carries two JSON strings: old, built from the saved copies, and new, built
        // from the DAO rows.
        Map<String,String> uploadOfflineMap= new HashMap<>();
        uploadOfflineMap.put("old",new Gson().toJson(saveCheckPointOrderEntityMap));
        uploadOfflineMap.put("new",new Gson().toJson(map));
        return uploadOfflineMap;

    }

    /**
     * 组装上传离线数据
     * @param checkPointDao
     * @return
     */
    private Map<String,String> getUploadOfflineRequstMap(CheckPointDao checkPointDao) {
        // Same shape as the beforehand request. new holds each DAO order needing sync together
        // with its goods, and old holds the entries from the object file named order whose lcpid
        // still needs sync.
        Map<String,CheckPointOrderEntity> map = new HashMap<>();
        List<CheckPointOrderBean> allCheckPointOrderBean = checkPointDao.getAllCheckPointOrderBean();
        Iterator<CheckPointOrderBean> iterator = allCheckPointOrderBean.iterator();
        while (iterator.hasNext()){
            CheckPointOrderBean next = iterator.next();
            if (!OfflineUtils.isNeedSynchronization(next.getLcpid())){
                iterator.remove();
            }
        }
        for (CheckPointOrderBean checkpointBean:allCheckPointOrderBean){
            CheckPointOrderEntity entity=CheckPointOrderMapper.checkPointOrderBean2Entity(checkpointBean);
            List<CheckPointOrderEntity.ItemBean> itemBeenList= new ArrayList<>();
            // Goods are attached as one flat list per lcpid, not grouped by template as in the
            // beforehand upload.
            List<GoodsBean> goodsBeans=checkPointDao.loadGoodsBean(entity.getLcpid());
            for (GoodsBean goods:goodsBeans){
                itemBeenList.add(CheckPointOrderMapper.checkPointGoodsBean2Entity(goods));
            }
            entity.setItem(itemBeenList);
            map.put(entity.getLcpid(),entity);
        }
        // A null read from the object file is treated as empty, which makes old the JSON "{}".
        Map<String,CheckPointOrderEntity> saveCheckPointOrderEntityMap = (Map<String,CheckPointOrderEntity>) ObjectFileOperation.readFileData("order");
        if (saveCheckPointOrderEntityMap==null){
            saveCheckPointOrderEntityMap=new HashMap<>();
        }
        ArrayList<CheckPointOrderEntity> list = new ArrayList<>(saveCheckPointOrderEntityMap.values());
        Map<String,CheckPointOrderEntity> saveMap = new HashMap<>();
        for (CheckPointOrderEntity checkpoint:list){
            if (OfflineUtils.isNeedSynchronization(checkpoint.getLcpid())){
                // Here the old entry is the stored file copy itself, keyed by its own lcpid,
                // unlike the beforehand side, which looks up old copies through OfflineUtils.
                saveMap.put(checkpoint.getLcpid(),checkpoint);
            }
        }
        Map<String,String> uploadOfflineMap= new HashMap<>();
        uploadOfflineMap.put("old",new Gson().toJson(saveMap));
        uploadOfflineMap.put("new",new Gson().toJson(map));
        return uploadOfflineMap;

    }
}

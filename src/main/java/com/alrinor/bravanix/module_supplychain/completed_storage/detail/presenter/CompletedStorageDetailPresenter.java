/*
 * Presents the detail screen of one completed-storage order and turns the view's actions into
 * data-source calls. Most action methods show the view's loading state first. Each passes its
 * arguments to the injected detail data source with an anonymous listener, and that listener's
 * callbacks hide loading and either render results or show an ErrorMsg prompt. A successful
 * discard, review or header save posts a refresh event on the event bus so that subscribers of the
 * completed-storage list can reload. Two helpers turn detail rows into GoodsBean lists without any
 * I/O, and a state check says whether an order is still waiting for review.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.DataConvert;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.data.ICompletedStorageDetailDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.view.ICompletedStorageDetailView;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompletedStorageDetailPresenter implements ICompletedStorageDetailPresenter {


    /**
     * 加工仓 warehouse_type =2
     */
    public static final int warehouseTypeIsProcess=2;


    /**
     * Screen that receives loading, prompt and data callbacks; set once in the constructor and
     * never replaced.
     */
    private ICompletedStorageDetailView mView;
    /**
     * Data source that does every fetch and update; results come back asynchronously through the
     * listeners passed to it.
     */
    private ICompletedStorageDetailDataSource mData;

    /**
     * Registers this presenter with the view at construction, so the view can call back before any
     * other method runs.
     */
    public CompletedStorageDetailPresenter(ICompletedStorageDetailView view, ICompletedStorageDetailDataSource data) {
        this.mView = view;
        this.mData = data;
        view.setPresenter(this);
    }


    /**
     * The lifecycle hooks do nothing, because the presenter keeps no state beyond the view and
     * data references.
     */
    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Loads the item rows of order lpcoid, filtered by searchText, and hands them to the view as a
     * list.
     */
    @Override
    public void fetchCompletedStorageDetail(String lpcoid, String searchText) {
        mView.showLoading();
        mData.fetchCompletedStorageDetail(lpcoid, searchText, new ICompletedStorageListDataSource.OnCompletedStorageListener<List<CompletedStorageDetailBean>>() {

            @Override
            public void onSucceed(List<CompletedStorageDetailBean> completedStorageDetailBeans) {
                // Rows and the loading indicator are handled only when the data source delivers a
                // non-null list.
                if (completedStorageDetailBeans != null) {
                    mView.showDetailList(completedStorageDetailBeans);
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.hideLoading();
                mView.showPrompt(reason);
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }

    /**
     * Saves a new amount and comment for the single order item lpcoiid.
     */
    @Override
    public void updateCompletedStorage(String lpcoiid, String amount, String comment) {
        mView.showLoading();
        mData.updateCompletedStorage(lpcoiid, amount, comment, new ICompletedStorageListDataSource.OnCompletedStorageListener<Object>() {


            @Override
            public void onSucceed(Object results) {
                // A null result skips both the prompt and the success widget, but loading is still
                // hidden below.
                if(results != null){
                    // The listener is typed Object, so the result is cast here and must be a
                    // ReturnResultBean or the cast throws ClassCastException.
                    ReturnResultBean bean = (ReturnResultBean) results;
                    mView.showPrompt(new ErrorMsg(0,bean.getMsg()));
                    mView.showRemoveSucceedWidget();
                }
                mView.hideLoading();
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.showPrompt(reason);
                mView.hideLoading();
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }

    /**
     * Removes the item dataId; any non-failure callback counts as success, whatever result object
     * arrives.
     */
    @Override
    public void removeCompletedStorage(String dataId) {
        mView.showLoading();
        mData.removeCompletedStorage(dataId, new ICompletedStorageListDataSource.OnCompletedStorageListener<Object>() {

            @Override
            public void onSucceed(Object results) {
                mView.showRemoveSucceedWidget();
                mView.hideLoading();
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.hideLoading();
                mView.showPrompt(reason);
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }

    /**
     * Discards order dataId; the server can answer without failing yet still report isSuccess
     * false.
     */
    @Override
    public void discardCompletedStorageOrder(String dataId) {
        mView.showLoading();
        mData.discardCompletedStorageOrder(dataId, new ICompletedStorageListDataSource.OnCompletedStorageListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean o) {
                mView.hideLoading();
                // Only a non-null result with isSuccess true notifies the view and broadcasts the
                // list refresh; otherwise its message, or null, is shown as a prompt.
                if(o != null && o.isSuccess()){
                    mView.discardCompletedStorageOrder(o.getMsg());
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
                }else{
                    // A null result still yields a prompt, built from a null message.
                    mView.showPrompt(new ErrorMsg(0,o == null ? null : o.getMsg()));
                }
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.showPrompt(reason);
                mView.hideLoading();
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }

    /**
     * Reviews order dataId, sharing the discard flow, including the same view callback and refresh
     * event on success.
     */
    @Override
    public void reviewCompletedStorageOrder(String dataId) {
        mView.showLoading();
        mData.reviewCompletedStorageOrder(dataId, new ICompletedStorageListDataSource.OnCompletedStorageListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean o) {
                mView.hideLoading();
                if(o != null && o.isSuccess()){
                    mView.discardCompletedStorageOrder(o.getMsg());
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
                }else{
                    mView.showPrompt(new ErrorMsg(0,o == null ? null : o.getMsg()));
                }
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.showPrompt(reason);
                mView.hideLoading();
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }


    /**
     * Loads the warehouses of the given type for the storage spinner; on failure it only hides
     * loading and shows no prompt.
     */
    @Override
    public void fetchProcessingWarehouse(int warehouseType) {
        mView.showLoading();
        mData.fetchProcessingWarehouse(warehouseType, new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ProcessWarehouse>>() {
            @Override
            public void onSucceed(List<ProcessWarehouse> processWarehouses) {
                // DataConvert maps each ProcessWarehouse to a Depot, the type the spinner view
                // expects.
                List<Depot> depotList = DataConvert.processWarehouseConvertDepot(processWarehouses);
                mView.showStorageSpinnerView(depotList);
                mView.hideLoading();
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.hideLoading();
            }
        });
    }



    /**
     * Fetches the managers linked to warehouse shid for a single-select list; no loading indicator
     * is shown, and failures are silently ignored.
     */
    @Override
    public void fetchWarehouseManager(int shid) {
        mData.fetchWarehouseManager(shid, new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ManagerWarehouse>>() {
            @Override
            public void onSucceed(List<ManagerWarehouse> managerWarehouses) {
                List<SelectBean> selectBeanList = DataConvert.managerWarehouseConvertSelectBean(managerWarehouses);
                mView.showManagerSingleSelectView(selectBeanList);
            }

            @Override
            public void onFailure(ErrorMsg reason) {

            }
        });
    }

    /**
     * Saves the order header: target depot ldid, operator ouid, time into storage and comment.
     */
    @Override
    public void updateCompletedStorageDetail(String lpcoid, String ldid, String ouid, String depotInTime, String comment) {
        mView.showLoading();
        mData.updateCompletedStorageDetail(lpcoid, ldid, ouid, depotInTime, comment, new ICompletedStorageListDataSource.OnCompletedStorageListener<Object>() {


            @Override
            public void onSucceed(Object o) {
                mView.hideLoading();
                // The success prompt is a fixed text, not a message from the server, and the
                // result object o is not read.
                mView.showPrompt(new ErrorMsg(0,"保存成功"));
                EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
            }

            @Override
            public void onFailure(ErrorMsg reason) {
                mView.hideLoading();
                mView.showPrompt(reason);
            }

            @Override
            public void onFailure(NewPurchaseinEditBean isSubmeted) {

            }
        });
    }


    /**
     * Builds one GoodsBean per goods id; a null input gives an empty list rather than null.
     */
    @Override
    public ArrayList<GoodsBean> convertGoodList(List<CompletedStorageDetailBean> data) {
        if(data == null){
            return new ArrayList<>();
        }
        // one GoodsBean per distinct lgid, then filled from the matching detail rows
        List<GoodsBean> beans = new ArrayList<>();
        List<String> goodsIdList = new ArrayList<>();
        if (data != null) {
            for (CompletedStorageDetailBean bean : data) {
                // Rows with a null lgid are skipped, so input whose every row lacks lgid yields an
                // empty list.
                if(bean.getLgid() == null || goodsIdList.contains(bean.getLgid())){
                   continue;
                }
                GoodsBean beans2 = new GoodsBean();
                beans2.setGoodsId(bean.getLgid());
                beans.add(beans2);
                goodsIdList.add(bean.getLgid());
            }
            if (!goodsIdList.isEmpty()) {
                // Later matching rows overwrite earlier ones: for rows A(std 1), B, A(std 2) the
                // two beans are A and B, and A ends with std 2 and the last A row's unit and name.
                for (GoodsBean bean : beans) {
                    for (CompletedStorageDetailBean bean2 : data) {
                        if(bean2.getLgid() != null && bean2.getLgid().equals(bean.getGoodsId())){
                            bean.setGoodsNorm(bean2.getStd());
                            bean.setGoodsUnit(bean2.getLguname());
                            bean.setGoodsId(bean2.getLgid());
                            bean.setGoodsName(bean2.getName());
                        }

                    }
                }

            }
        }
       // The cast holds because beans was created as an ArrayList above.
       return (ArrayList<GoodsBean>) beans;
    }

    /**
     * Makes one GoodsBean per row, with no dedupe and no null-lgid filter, also copying amount,
     * group name and item id lpcoiid.
     */
    @Override
    public ArrayList<GoodsBean> convertGoodAndGroupList(List<CompletedStorageDetailBean> results) {
        if(results == null){
            return new ArrayList<>();
        }
        ArrayList<GoodsBean> list = new ArrayList<>();
        for (CompletedStorageDetailBean result : results) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setGoodsId(result.getLgid());
            goodsBean.setGoodsName(result.getName());
            goodsBean.setGoodsUnit(result.getLguname());
            goodsBean.setGoodsNorm(result.getStd());
            goodsBean.setGoodsNum(result.getAmount());
            goodsBean.setGroupName(result.getLpgname());
            goodsBean.setOrderId(result.getLpcoiid());
            list.add(goodsBean);
        }
        // Reverses the output order: rows r1, r2, r3 become goods g3, g2, g1.
        Collections.reverse(list);
        return list;
    }



    /**
     * True only when state is non-empty and parses to the WAIT_REWIEW value; a non-numeric state
     * makes Integer.parseInt throw NumberFormatException.
     */
    public boolean checkIsShowEditWidgetView(String state){
        return !TextUtil.isEmpty(state) && CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue() == Integer.parseInt(state);
    }
}

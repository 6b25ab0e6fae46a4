/*
 * Drives the screen for creating a completed-goods inbound record. It checks the form values, asks
 * the data source to submit the record or to load warehouses, managers and collected goods, and
 * pushes the results to the view through its show methods. The view and data source are given once
 * in the constructor, and the view receives this presenter there as well. Where a call shows the
 * loading indicator, both its success and failure callbacks hide it again. Helper methods also
 * build the goods JSON string for submission, count distinct goods, strip blank rows, clear the
 * locally stored tables and restore saved selections into single-select views.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter;

import com.alrinor.bravanix.db.BaseDbHelper;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.DataConvert;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsJsonBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.IAddCompletedStorageView;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.CompletedStorageCrashType;
import com.alrinor.greendao.bean.CompletedStorageCreateBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public class AddCompletedStoragePresenter implements IAddCompletedStoragePresenter {
    private IAddCompletedStorageDataSource mData;
    private IAddCompletedStorageView mView;

    /**
     * 仓库类型
     * typeId:
     * 0:成品仓
     * 2:加工仓
     * 3:管理员
     */
    public static final int WAREHOUSE_TYPE_STORAGE = 0;
    public static final int WAREHOUSE_TYPE_PROCESS = 2;
    public static final int WAREHOUSE_TYPE_MANAGER = 3;

    /**
     * Registers this presenter with the view at once, so the view can call back into it as soon as
     * construction ends.
     */
    public AddCompletedStoragePresenter(IAddCompletedStorageDataSource data, IAddCompletedStorageView view) {
        this.mData = data;
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void addCompletedStorage(String storageId,
                                    String processWarehouseId,
                                    String produceDate,
                                    String managerId,
                                    String goods,
                                    String remark) {

        // Validation runs before the loading indicator is shown, so a rejected form only shows an
        // error prompt and sends nothing to the data source. The remark is passed through
        // unchecked and may be empty.
        if (!checkFormValueValidity(storageId, processWarehouseId, produceDate, managerId, goods)) {
            return;
        }
        mView.showLoading();
        mData.addCompletedStorage(storageId,
                processWarehouseId,
                produceDate,
                managerId,
                goods,
                remark,
                new IAddCompletedStorageDataSource.OnAddCompletedStorageListener() {
                    @Override
                    public void onSucceed(Object result) {
                        // Both outcomes hide the loading indicator raised above before showing
                        // either the success view or the error text from the data source.
                        mView.hideLoading();
                        mView.showAddSucceedView();
                    }

                    @Override
                    public void onFailure(ErrorMsg msg) {
                        mView.hideLoading();
                        mView.showErrPrompt(msg.getMsg());
                    }
                });
    }

    /**
     * @param warehouseType {@link #WAREHOUSE_TYPE_STORAGE}
     *                      {@link #WAREHOUSE_TYPE_PROCESS}
     */
    @Override
    public void fetchProcessingWarehouse(final int warehouseType) {
        mView.showLoading();
        mData.fetchProcessingWarehouse(warehouseType, new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ProcessWarehouse>>() {
            @Override
            public void onSucceed(List<ProcessWarehouse> list) {
                mView.hideLoading();
                List<Depot> depots = DataConvert.processWarehouseConvertDepot(list);
                // Only type 2 fills the processing-warehouse spinner; 0 and any other value fill
                // the inbound-warehouse spinner, so fetchProcessingWarehouse(3) also lands in the
                // storage spinner.
                if (WAREHOUSE_TYPE_PROCESS == warehouseType) {
                    mView.showProcessSpinnerView(depots);
                } else {
                    mView.showStorageSpinnerView(depots);
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // A failure only hides the loading indicator: neither spinner is updated and no
                // prompt is shown.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void fetchWarehouseManager(int lsid) {
        // Shows no loading indicator. The manager list for the given lsid is converted to
        // SelectBean items for the single-select view, and a failure leaves the view untouched.
        mData.fetchWarehouseManager(lsid, new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ManagerWarehouse>>() {
            @Override
            public void onSucceed(List<ManagerWarehouse> list) {
                List<SelectBean> selectBeans = DataConvert.managerWarehouseConvertSelectBean(list);
                mView.showManagerSingleSelectView(selectBeans);
            }

            @Override
            public void onFailure(ErrorMsg msg) {

            }
        });
    }

    @Override
    public String totalGoodsListSplitToGoodsAndGroupList(List<GoodsBean> goodsBean) {
        // Null or empty input yields an empty string, the same value the goods check in
        // checkFormValueValidity rejects.
        if (null == goodsBean || goodsBean.isEmpty()) {
            return "";
        }
        // Works on a copy, so the caller's list keeps its leading row when that row is dropped
        // below.
        List<GoodsBean> clientSourceGoodList = new ArrayList<>();
        clientSourceGoodList.addAll(goodsBean);

        if (goodsBean.size() >= 1) {
            GoodsBean tempGoodsBean = goodsBean.get(0);
            // Only the first row is checked. When its goods id and name are both empty, it is
            // treated as a blank placeholder and dropped; blank rows further down are kept.
            if (TextUtil.isEmpty(tempGoodsBean.getGoodsId()) &&
                    TextUtil.isEmpty(tempGoodsBean.getGoodsName()) &&
                    TextUtil.isEmpty(tempGoodsBean.getGoodsId())) {
                clientSourceGoodList.remove(0);
            }
        }
        // If the placeholder was the only row, nothing is left to send and an empty string is
        // returned.
        if (clientSourceGoodList.isEmpty()) {
            return "";
        }
        List<GoodsJsonBean> serviceJsonList = new ArrayList<>();
        // Each row becomes one entry holding its goods id, group id and its quantity as a string;
        // for example, a row with quantity 3 gets amount "3".
        for (GoodsBean goodsSearchBean : clientSourceGoodList) {
            GoodsJsonBean goodsJsonBean = new GoodsJsonBean();
            goodsJsonBean.setLgid(goodsSearchBean.getGoodsId());
            goodsJsonBean.setLpgid(goodsSearchBean.getGroupId());
            goodsJsonBean.setAmount("" + goodsSearchBean.getGoodsNum());
            serviceJsonList.add(goodsJsonBean);
        }
        // Gson writes the entries as a JSON array, so a non-empty result starts with [ and ends
        // with ].
        String jsonString = new Gson().toJson(serviceJsonList);
        if (!TextUtil.isEmpty(jsonString)){
            String superData = jsonString.substring(1, jsonString.length() - 1);
        }
        return jsonString;
    }

    @Override
    public void fetchCollectGoods(int storageType) {
        mData.fetchCollectGoods(storageType, new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<GoodsResponseBean>() {
            @Override
            public void onSucceed(GoodsResponseBean goodsResponseBean) {
                // A missing response, or one without data, is ignored, as is a failure below; the
                // view is only called with a non-null list.
                if (null == goodsResponseBean || null == goodsResponseBean.getData()) {
                    return;
                }

                mView.showCollectGoodsList(goodsResponseBean.getData());
            }

            @Override
            public void onFailure(ErrorMsg msg) {

            }
        });
    }

    /**
     * 添加已完成入库单数据验证
     */
    private boolean checkFormValueValidity(String storageId,
                                           String processWarehouseId,
                                           String produceDate,
                                           String managerId,
                                           String goods) {
        // Checks run in form order and stop at the first empty field, so only one prompt shows at
        // a time. For example, with both storageId and produceDate empty, only the
        // inbound-warehouse prompt appears.
        boolean valid = false;
        if (TextUtil.isEmpty(storageId)) {
            //库存入库仓库没有选择
            mView.showErrPrompt("请选择入库仓库信息");
            return valid;
        }
        if (TextUtil.isEmpty(processWarehouseId)) {
            mView.showErrPrompt("请选择加工仓库信息");
            return valid;
        }
        if (TextUtil.isEmpty(produceDate)) {
            mView.showErrPrompt("请选择生产日期");
            return valid;
        }
        if (TextUtil.isEmpty(managerId)) {
            mView.showErrPrompt("请选择库管员信息");
            return valid;
        }
        if (TextUtil.isEmpty(goods)) {
            mView.showErrPrompt("请选择货品");
            return valid;
        }
        valid = true;
        return valid;
    }


    //auxiliary


    public int getGoodsNumber(List<GoodsBean> goodsBeanList) {
        // Returns how many distinct goods ids the list holds: rows with ids A, B, A give 2. A null
        // list gives 0, and rows with a null id count together as one id, since ArrayList.contains
        // matches null.
        if (null == goodsBeanList) {
            return 0;
        }
        List<GoodsBean> returnBeanList = new ArrayList<>();
        List<String> localGoodsIdList = new ArrayList<>();
        if (null != goodsBeanList) {
            for (GoodsBean goodsBean : goodsBeanList) {
                if (!localGoodsIdList.contains(goodsBean.getGoodsId())) {
                    GoodsBean returnGoodsBean = new GoodsBean();
                    returnGoodsBean.setGoodsId(goodsBean.getGoodsId());
                    returnGoodsBean.setAppend(goodsBean.isAppend());
                    returnBeanList.add(returnGoodsBean);
                    localGoodsIdList.add(goodsBean.getGoodsId());
                }
            }

            if (!localGoodsIdList.isEmpty()) {
                for (GoodsBean goodsBean : returnBeanList) {
                    for (GoodsBean appendGoodsBean : goodsBeanList) {
                        if (!TextUtil.isEmpty(appendGoodsBean.getGoodsId()) && appendGoodsBean.getGoodsId().equals(goodsBean.getGoodsId())) {
                            goodsBean.setGoodsNum(goodsBean.getGoodsNum() + appendGoodsBean.getGoodsNum());
                            goodsBean.setGoodsName(appendGoodsBean.getGoodsName());
                        }
                    }
                }
            }
        }
        return returnBeanList.size();
    }


    /**
     * 数据库操作
     */


    public void dbDeleteAll(BaseDbHelper<CompletedStorageCreateBean, CompletedStorageCreateBean> dbHelper,
                            BaseDbHelper<CompletedStorageGoodsBean, CompletedStorageGoodsBean> goodsBeanHelper,
                            BaseDbHelper<CompletedStorageCrashType, CompletedStorageCrashType> crashTypeHelper) {
        //create
        if (null != dbHelper) {
            // Each table is cleared on its own and a null helper is skipped, so passing null for
            // one table keeps that table's rows.
            dbHelper.deleteAll();
        }
        //goods
        if (null != goodsBeanHelper) {
            goodsBeanHelper.deleteAll();
        }
        //crash type
        if (null != crashTypeHelper) {
            crashTypeHelper.deleteAll();
        }
    }

    /**
     * Restores a saved selection into a single-select view: the type picks which id and name pair
     * of the stored record becomes the view's default item. A null record or view, or a type other
     * than 0, 2 or 3, leaves the view unchanged.
     */
    public void setCrashDataSingleSelectStorage(CompletedStorageCreateBean completedStorageCreateBean, SingleSelectView singleSelectView, int warehouseType) {
        if (null == completedStorageCreateBean || null == singleSelectView) {
            return;
        }
        SelectBean selectBean;
        switch (warehouseType) {
            case WAREHOUSE_TYPE_STORAGE:
                //storage
                selectBean = new SelectBean();
                selectBean.setName(completedStorageCreateBean.getStorageEnterName());
                selectBean.setValue(completedStorageCreateBean.getStorageEnterId());
                singleSelectView.setDefaultItem(selectBean);
                break;
            case WAREHOUSE_TYPE_PROCESS:
                //process
                selectBean = new SelectBean();
                selectBean.setName(completedStorageCreateBean.getStorageProcessName());
                selectBean.setValue(completedStorageCreateBean.getStorageProcessId());
                singleSelectView.setDefaultItem(selectBean);
                break;
            case WAREHOUSE_TYPE_MANAGER:
                //manager
                selectBean = new SelectBean();
                selectBean.setValue(completedStorageCreateBean.getManagerId());
                selectBean.setName(completedStorageCreateBean.getManagerName());
                singleSelectView.setDefaultItem(selectBean);
                break;
            default:
        }
    }

    /**
     * Returns a new list without rows whose goods id and name are both null. Only null is tested
     * here, so rows holding empty strings stay. A null input gives an empty list.
     */
    public List<GoodsBean> removeEmptyGoodsBean(List<GoodsBean> goodsBeanList) {
        List<GoodsBean> clientSelectGoodsBeanList = new ArrayList<>();
        if (null == goodsBeanList) {
            return clientSelectGoodsBeanList;
        }
        clientSelectGoodsBeanList.addAll(goodsBeanList);
        // The loop reads the original list and removes from the copy by object, so removals never
        // shift the indexes being walked.
        for (int i = 0; i < goodsBeanList.size(); i++) {
            GoodsBean goodsBean = goodsBeanList.get(i);
            if (null != goodsBean && goodsBean.getGoodsId() == null && goodsBean.getGoodsName() == null) {
                clientSelectGoodsBeanList.remove(goodsBean);
            }
        }
        return clientSelectGoodsBeanList;
    }


    //接口定义

    @Override
    public void start() {

    }

    /**
     * These lifecycle callbacks have empty bodies; the view and data source references set in the
     * constructor stay in place for the presenter's whole life.
     */
    @Override
    public void stop() {

    }

    @Override
    public void create() {

    }

    @Override
    public void destroy() {

    }

    public void clearState() {

    }
}

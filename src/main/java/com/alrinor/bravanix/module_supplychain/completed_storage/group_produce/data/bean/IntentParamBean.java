/*
 * Serializable holder that bundles a process warehouse id with two GoodsBean lists so they travel
 * together. The constructor stores the given list references directly, so later changes to those
 * lists show through the getters, and each setter replaces one field on its own.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class IntentParamBean implements Serializable {

    private List<GoodsBean> mGoodsList;
    /**
     * Kept separate from mGoodsList; the constructor takes the warehouse id first, then the goods
     * list, then this list.
     */
    private List<GoodsBean> mGroupAndGoodsList;

    private String mProcessWarehouseId;

    public IntentParamBean(String processWarehouseId, List<GoodsBean> goodsList, List<GoodsBean> groupAndGoodsList) {
        mProcessWarehouseId = processWarehouseId;
        mGoodsList = goodsList;
        mGroupAndGoodsList = groupAndGoodsList;
    }

    public String getmProcessWarehouseId() {
        return mProcessWarehouseId;
    }

    public void setmProcessWarehouseId(String mProcessWarehouseId) {
        this.mProcessWarehouseId = mProcessWarehouseId;
    }

    public List<GoodsBean> getmGoodsList() {
        return mGoodsList;
    }

    public void setmGoodsList(List<GoodsBean> mGoodsList) {
        this.mGoodsList = mGoodsList;
    }

    public List<GoodsBean> getmGroupAndGoodsList() {
        return mGroupAndGoodsList;
    }

    public void setmGroupAndGoodsList(List<GoodsBean> mGroupAndGoodsList) {
        this.mGroupAndGoodsList = mGroupAndGoodsList;
    }
}

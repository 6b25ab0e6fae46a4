/*
 * Carries one shop row, filled from the Gson keys lsname and lsid, as an entry in a multi-type
 * list.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * 分拣筛选弹窗里的门店行；与 SortDepotBean(类型 1) 同列时以类型 0 区分
 */
public class SortShopBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        // A constant rather than a field, so every shop row reports the same view type whatever
        // its data.
        return 0;
    }

    /**
     * lsname : 人民路店
     * lsid : 2001
     */
    @SerializedName("lsname")
    private String lsname;
    @SerializedName("lsid")
    private String lsid;

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }
}

/*
 * Groups a name, lsid and ldsid with a list of SortShopsByShopTypeBean entries, which Gson fills
 * from either the JSON key value or the key list. The item type reported to the multi-item adapter
 * is held in a field rather than fixed, defaulting to 1 until setItemType changes it.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortShopsByShopTypeFromServiceBean implements MultiItemEntity {

    @SerializedName("name")
    private String name;
    /**
     * An incoming object that uses list instead of value still lands in this field.
     */
    @SerializedName(value = "value", alternate = "list")
    private List<SortShopsByShopTypeBean> value;
    @SerializedName("lsid")
    private String lsid;
    @SerializedName("ldsid")
    private String ldsid;

    private int itemType = 1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLdsid() {
        return ldsid;
    }

    public void setLdsid(String ldsid) {
        this.ldsid = ldsid;
    }

    public List<SortShopsByShopTypeBean> getValue() {
        return value;
    }

    public void setValue(List<SortShopsByShopTypeBean> value) {
        this.value = value;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Groups goods rows under one lsname and lsid, and Gson reads one instance from each element of
 * CenterGoodsSortDataBean.data. As a multi-type list item, it reports its itemType, so the group
 * and its rows can share one list, with the rows reporting 3.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortDataByGoodTypeFromServiceBean  implements MultiItemEntity {

    /**
     * lsname : 前厅仓
     * lsid : 86A2765E113D4DEB8DA03D9442AC8E0F
     * value : [{"amount":"10","icomment":"哈哈哈哈","applyamount":"11.00","lsname":"前厅仓","lsid":"86A2765E113D4DEB8DA03D9442AC8E0F","ldname":"鸡排","offsetamount":"0","outstatus":"未出","ldsiid":"23CDF9399D1145BE88C6413110FEEF2C"},{"amount":"10","icomment":"我的早上","applyamount":"10.00","lsname":"前厅仓","lsid":"86A2765E113D4DEB8DA03D9442AC8E0F","ldname":"干酪棒","offsetamount":"0","outstatus":"未出","ldsiid":"322025A053D54FAF806508A8A79B335C"}]
     */

    @SerializedName("lsname")
    private String lsname;
    @SerializedName("lsid")
    private String lsid;
    /**
     * The rows of this group; null when the JSON has no value key.
     */
    @SerializedName("value")
    private List<SortDataByGoodTypeBean> value;

    // head item type
    private int itemType = 1;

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

    public List<SortDataByGoodTypeBean> getValue() {
        return value;
    }

    public void setValue(List<SortDataByGoodTypeBean> value) {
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

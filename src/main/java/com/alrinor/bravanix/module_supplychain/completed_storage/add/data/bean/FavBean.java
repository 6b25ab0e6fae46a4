/*
 * Holds a server reply with a success flag, a message, and a flat list of sub-category entries.
 * The list reuses GoodsTypeResponseBean's nested CdataBean type, so these entries carry the same
 * id and text as one level of the category tree.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;

import java.util.List;

/**
 * 收藏货品所在的分类列表。
 */
public class FavBean {
    private boolean success;
    private String msg;
    /**
     * Stays null when the reply carries no data, so readers must check before iterating.
     */
    private List<GoodsTypeResponseBean.DataBean.CdataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GoodsTypeResponseBean.DataBean.CdataBean> getData() {
        return data;
    }

    public void setData(List<GoodsTypeResponseBean.DataBean.CdataBean> data) {
        this.data = data;
    }
}

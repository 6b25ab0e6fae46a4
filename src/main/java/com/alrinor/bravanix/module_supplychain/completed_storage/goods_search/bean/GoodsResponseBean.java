/*
 * Holds one page of selectable goods together with a success flag and message. The GoodsBean here
 * is the one in this goods_search package, not the row type in add.data.bean.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean;

import java.util.List;

/**
 * 完工入库可选货品的一页：data 为货品，total 为符合条件的总数。
 */
public class GoodsResponseBean {
    private boolean success;
    private String msg;
    /**
     * The total arrives as a String, so it must be parsed before it can be compared with
     * data.size().
     */
    private String total;
    private List<GoodsBean> data;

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GoodsBean> getData() {
        return data;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }
}

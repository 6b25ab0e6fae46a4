/*
 * Holds one goods reply: a success flag, a message, a total and a page of goods as an ArrayList.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.bean;

import java.util.ArrayList;

/**
 * 货品接口的返回：一页货品和总条数
 */
public class GoodsResponseBean {
    private boolean success;
    private String msg;
    /**
     * Arrives as a String, so callers parse it to a number themselves; it is null when the reply
     * leaves it out.
     */
    private String total;
    private ArrayList<GoodsBean> data;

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

    public ArrayList<GoodsBean> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsBean> data) {
        this.data = data;
    }
}

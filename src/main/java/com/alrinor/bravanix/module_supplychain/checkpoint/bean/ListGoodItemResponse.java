/*
 * Carries a result flag, a message, three count values as text and a list of GoodItem records,
 * each with a plain getter and setter.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.util.List;

public class ListGoodItemResponse {
    /**
     * Starts true, so a response whose flag is never set reads as successful. Only an explicit
     * setSuccess(false) marks it failed.
     */
    private boolean success = true;
    /**
     * The counts are text, and nothing here checks that they add up or match the size of data.
     */
    private String total;
    private String msg;
    private String notCheckTotal;
    private String alreadyCheckTotal;
    /**
     * Null until setData is called; getData returns the stored list itself, not a copy.
     */
    private List<GoodItem> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GoodItem> getData() {
        return data;
    }

    public void setData(List<GoodItem> data) {
        this.data = data;
    }

    public String getNotCheckTotal() {
        return notCheckTotal;
    }

    public void setNotCheckTotal(String notCheckTotal) {
        this.notCheckTotal = notCheckTotal;
    }

    public String getAlreadyCheckTotal() {
        return alreadyCheckTotal;
    }

    public void setAlreadyCheckTotal(String alreadyCheckTotal) {
        this.alreadyCheckTotal = alreadyCheckTotal;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

/*
 * Holds a success flag, a message and the total. The total is kept as a String, so it must be
 * parsed before any arithmetic.
 */
package com.alrinor.bravanix.module.dischasein.bean;

/**
 * 配送入库单的合计金额
 */
public class DischaseinAmountTotalBean {
    private boolean success;
    private String msg;
    private String total;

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
}

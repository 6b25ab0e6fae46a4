/*
 * Getter/setter holder with no logic; count is a String, so a caller has to compare it as text or
 * parse it before testing it against zero.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 审核前检查的返回：count 为盘点后库存又有变动的商品数，不为 0 时 msg 说明变动，由用户确认后再审核
 */
public class CheckFlushResponse {
    private boolean success;
    private String msg;
    private String count;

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}

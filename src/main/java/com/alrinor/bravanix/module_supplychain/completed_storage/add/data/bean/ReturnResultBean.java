/*
 * Carries only an outcome, with no data payload; success stays false until it is set.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

/**
 * 完工入库单操作（作废、审核、增删改明细）的应答：success 与服务器的提示 msg。
 */
public class ReturnResultBean {
    private boolean success;
    private String msg;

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
}

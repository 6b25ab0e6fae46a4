/*
 * Getter/setter holder for the reply to creating an order; CreateCPActivity passes infor to the
 * detail screen as the scm_checkpointlistbean extra.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 新建盘点单（预盘点单）的返回：infor 为新建的单据
 */
public class CPAddResponse {
    private boolean success;
    private String msg;
    private CheckPointListBean infor;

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

    public CheckPointListBean getInfor() {
        return infor;
    }

    public void setInfor(CheckPointListBean infor) {
        this.infor = infor;
    }
}

/*
 * Getter/setter holder for the reply to adding an item, with no logic of its own; success gives
 * the outcome, msg the server's text, and infor the new item.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 预盘点单新增分项的返回：infor 为新建的分项
 */
public class AddItemResponse {
    private boolean success;
    private String msg;
    private PreCheckPointDetailResponse infor;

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

    public PreCheckPointDetailResponse getInfor() {
        return infor;
    }

    public void setInfor(PreCheckPointDetailResponse infor) {
        this.infor = infor;
    }
}

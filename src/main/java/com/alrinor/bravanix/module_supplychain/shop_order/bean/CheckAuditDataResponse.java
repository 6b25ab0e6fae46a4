/*
 * Carries the pre-audit check result as plain fields with getters and setters. Nothing here
 * enforces which of msg and diemsg is filled for a given success value.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 * 审核前检查的返回：success 为 false 时，diemsg 为不能审核的原因，否则 msg 为需确认后才能审核的警告
 */
public class CheckAuditDataResponse {
    private boolean success;
    private String msg;
    private String diemsg;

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

    public String getDiemsg() {
        return diemsg;
    }

    public void setDiemsg(String diemsg) {
        this.diemsg = diemsg;
    }
}

/*
 * Getter/setter holder for the back-tracking check reply; CreateCPActivity offers the auto-balance
 * choice only when success is true and auto is "1", and it shows depotusetime in the prompt and in
 * the date view.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 库存盘点回溯检验的返回：auto 为 "1" 时可按 depotusetime 的结存自动生成盘点
 */
public class CheckBackTrackBean {
    private boolean success;
    private String msg;
    private String auto;
    private String depotusetime;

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

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }
}

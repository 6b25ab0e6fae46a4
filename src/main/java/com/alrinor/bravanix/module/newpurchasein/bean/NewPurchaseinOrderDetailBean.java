/*
 * Gson maps only success and msg from the header-edit reply; a missing success key leaves it
 * false, which reads as failure.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 修改入库单表头的返回
 */
public class NewPurchaseinOrderDetailBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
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

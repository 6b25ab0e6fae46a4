/*
 * Gson fills the success flag and message, and reads the depotintype key into the camel-case field
 * depotInType, so the Java name differs from the JSON key.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 切换入库方式（整单 / 档口）的返回，depotintype 为切换后的方式
 */
public class NewPurchaseinDepotInTypeResponseBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    /**
     * Parsing depends on the SerializedName value, not on the field name.
     */
    @SerializedName("depotintype")
    private String depotInType;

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

    public String getDepotInType() {
        return depotInType;
    }

    public void setDepotInType(String depotInType) {
        this.depotInType = depotInType;
    }
}

/*
 * Gson fills this reply from success, msg, type and ifmove; success is a boolean, while ifmove and
 * type stay strings, so a test of ifmove must compare against the text "1".
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 是否已调拨：ifmove 为 "1" 时已全部调拨，type 为生成单据的类型
 */
public class NewPurchaseinCheckIfMoveBean {

    /**
     * Gson leaves this false when the key is absent, which reads as failure.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("type")
    private String type;
    @SerializedName("ifmove")
    private String ifmove;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIfmove() {
        return ifmove;
    }

    public void setIfmove(String ifmove) {
        this.ifmove = ifmove;
    }
}

/*
 * Maps the lpoid and code keys of a Gson-decoded record to two strings, with nothing beyond plain
 * getters and setters.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

public class NewPurchaseinOrderCodeBean {
    @SerializedName("lpoid")
    private String lpoid;//1658
    @SerializedName("code")
    private String code;//单据号

    public String getLpoid() {
        return lpoid;
    }

    public void setLpoid(String lpoid) {
        this.lpoid = lpoid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

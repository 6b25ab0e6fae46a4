/*
 * Gson maps lrsid and name from each reason record onto these two string fields, which are read
 * and written only through plain accessors.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 入库原因
 */
public class NewPurchaseinGoodReasonBean {

    @SerializedName("lrsid")
    private String lrsid;
    @SerializedName("name")
    private String name;

    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Models one warehouse entry decoded from JSON by Gson, with each field bound to a lower-case key
 * through SerializedName. fetchProcessingWarehouse delivers lists of it, and DataConvert copies it
 * into Depot.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

import com.google.gson.annotations.SerializedName;

public class ProcessWarehouse {

    /**
     * Needed because Gson matches by field name by default, and ldId differs in case from the key
     * ldid; without this annotation the field would stay null.
     */
    @SerializedName("ldid")
    private String ldId; // 仓库UID

    @SerializedName("ldname")
    private String ldName; // 仓库名称

    /**
     * Flags such as bdefault and iftax stay strings, so their values pass through exactly as the
     * server sent them.
     */
    @SerializedName("bdefault")
    private String bdefault;

    @SerializedName("iftax")
    private String iftax;

    @SerializedName("depottype")
    private String depottype;

    @SerializedName("depotattr")
    private String depotattr;

    @SerializedName("bpdefault")
    private String bpdefault;

    /**
     * uid is the only field here that DataConvert does not copy into Depot.
     */
    @SerializedName("uid")
    private String uid;

    public String getLdId() {
        return ldId;
    }

    public void setLdId(String ldId) {
        this.ldId = ldId;
    }

    public String getLdName() {
        return ldName;
    }

    public void setLdName(String ldName) {
        this.ldName = ldName;
    }

    public String getIftax() {
        return iftax;
    }

    public void setIftax(String iftax) {
        this.iftax = iftax;
    }

    public String getDepottype() {
        return depottype;
    }

    public void setDepottype(String depottype) {
        this.depottype = depottype;
    }

    public String getDepotattr() {
        return depotattr;
    }

    public void setDepotattr(String depotattr) {
        this.depotattr = depotattr;
    }

    public String getBpdefault() {
        return bpdefault;
    }

    public void setBpdefault(String bpdefault) {
        this.bpdefault = bpdefault;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBdefault() {
        return bdefault;
    }

    public void setBdefault(String bdefault) {
        this.bdefault = bdefault;
    }
}

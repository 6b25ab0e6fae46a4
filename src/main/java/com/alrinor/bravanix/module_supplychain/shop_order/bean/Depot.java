/*
 * Serializable record of a depot, mapped from JSON by Gson through the SerializedName keys, plus a
 * local selection flag. All values are kept as strings exactly as received. Serializable lets a
 * Depot travel in an Intent extra or a Bundle. The two-argument constructor fills only ldid and
 * ldname; the no-argument one leaves every string null.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *类名称: Depot
 */
public class Depot implements Serializable {
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("depottype")
    private String depottype;
    @SerializedName("iftax")
    private String iftax;
    @SerializedName("inventorytype")
    private String inventorytype;
    @SerializedName("bpdefault")
    private String bpdefault;
    @SerializedName("depotattr")
    private String depotattr;
    @SerializedName("bdefault")
    private String bdefault;
    @SerializedName("type")
    private String type;
    /**
     * Has no SerializedName, so Gson maps it by its field name. It defaults to false after either
     * constructor and when absent from the JSON.
     */
    private boolean isSelect;


    public String getDepottype() {
        return depottype;
    }

    public void setDepottype(String depottype) {
        this.depottype = depottype;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getIftax() {
        return iftax;
    }

    public void setIftax(String iftax) {
        this.iftax = iftax;
    }

    public String getInventorytype() {
        return inventorytype;
    }

    public void setInventorytype(String inventorytype) {
        this.inventorytype = inventorytype;
    }

    public String getBpdefault() {
        return bpdefault;
    }

    public void setBpdefault(String bpdefault) {
        this.bpdefault = bpdefault;
    }

    public String getDepotattr() {
        return depotattr;
    }

    public void setDepotattr(String depotattr) {
        this.depotattr = depotattr;
    }

    public String getBdefault() {
        return bdefault;
    }

    public void setBdefault(String bdefault) {
        this.bdefault = bdefault;
    }

    public String getType() {
        return  type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Builds a depot from id and name only; the other strings stay null and isSelect stays false.
     */
    public Depot(String ldid, String ldname) {
        this.ldid = ldid;
        this.ldname = ldname;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so fields missing from the JSON keep
     * their defaults.
     */
    public Depot() {

    }
}

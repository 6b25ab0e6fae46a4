/*
 * Plain holder that pairs a shop id (lsid) with its display name (lsname), each with a getter and
 * setter.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

/**
 * 可作为店间调拨调入方的关联门店。
 */
public class DeliveryShop {
    private String lsid;
    private String lsname;

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }
}

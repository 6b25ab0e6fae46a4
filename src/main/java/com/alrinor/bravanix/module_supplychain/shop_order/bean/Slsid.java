/*
 * Plain holder for a distribution centre's lsid and display name; being Serializable, it can be
 * passed in an Intent extra or a Bundle.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.io.Serializable;

/**
 * 配送中心（档口/库房）：lsid 与名称
 */
public class Slsid implements Serializable {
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

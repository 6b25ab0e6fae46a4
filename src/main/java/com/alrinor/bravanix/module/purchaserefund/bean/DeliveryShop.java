/*
 * Serializable holder for a delivery shop's lsid and lsname, with plain getters and setters and no
 * other logic.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import java.io.Serializable;

/**
 * 配送门店
 */
public class DeliveryShop implements Serializable {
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

/*
 * Pairs an lsid with an lsname as two mutable strings, with a getter and a setter for each and no
 * checks.
 */
package com.alrinor.bravanix.module.sortout.bean;

public class ShopDialogBeanByShop {
    private String lsid;
    private String lsname;

    public String getLsid() {
        return lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }
}

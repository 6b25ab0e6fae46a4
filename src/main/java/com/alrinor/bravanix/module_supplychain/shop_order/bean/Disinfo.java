/*
 * Holds three string values, is_force_defaultlsid, slsid and bedit_arriveddate, each with a plain
 * getter and setter. All three start null, and they are stored exactly as set, since nothing here
 * parses or checks them as flags, ids or dates.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 *类名称: Disinfo
 */
public class Disinfo {

    private String is_force_defaultlsid;
    private String slsid;
    private String bedit_arriveddate;

    public String getIs_force_defaultlsid() {
        return is_force_defaultlsid;
    }

    public void setIs_force_defaultlsid(String is_force_defaultlsid) {
        this.is_force_defaultlsid = is_force_defaultlsid;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    public String getBedit_arriveddate() {
        return bedit_arriveddate;
    }

    public void setBedit_arriveddate(String bedit_arriveddate) {
        this.bedit_arriveddate = bedit_arriveddate;
    }
}

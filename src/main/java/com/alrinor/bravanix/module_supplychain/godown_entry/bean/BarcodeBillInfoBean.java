/*
 * Holds six string values behind plain getters and setters, with no validation; Serializable so an
 * instance can be written out and restored whole.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;

/**
 * bean
 *
 */

public class BarcodeBillInfoBean implements Serializable {

    private String lgsno;
    /**
     * The date stays a raw string and is neither parsed nor checked here.
     */
    private String date;
    private String laplid;
    private String lpgid;
    /**
     * lpgid and lgid share their names with fields of GoodsInfoBean; nothing here links the two
     * classes.
     */
    private String lgid;
    private String address;


    public String getLgsno() {
        return lgsno;
    }

    public void setLgsno(String lgsno) {
        this.lgsno = lgsno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLaplid() {
        return laplid;
    }

    public void setLaplid(String laplid) {
        this.laplid = laplid;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

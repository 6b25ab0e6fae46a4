/*
 * A plain pair of strings for one selectable store: its id and display name, both null until set
 * and kept exactly as given.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 入库单可选的仓库（入库仓库或加工仓库）。
 */
public class ProcessDepotBean {
    private String ldid;
    private String ldname;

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
}

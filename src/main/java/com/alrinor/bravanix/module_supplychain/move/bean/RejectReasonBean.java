/*
 * Plain holder for one move-bill rejection reason: its id (lrsid) and the name shown to the user,
 * each with a getter and setter.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

/**
 * 调拨单驳回原因（原因库中 reasontype 13 的一项）。
 */
public class RejectReasonBean {
    private String lrsid;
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

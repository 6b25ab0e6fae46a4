/*
 * Holds the request body for creating a new entry bill: header values as plain strings plus a list
 * of GoodsInfoBean lines in data. Every accessor reads or writes its field directly, with no
 * checks or defaults.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新增入库单 bean
 *
 */

public class AddEntryGodownBillBean implements Serializable {

    /**
     * Null until setData is called, since no constructor fills it; each element carries one goods
     * line.
     */
    private List<GoodsInfoBean> data;
    /**
     * Kept as a string, so no date parsing or format check happens here.
     */
    private String depotintime;
    private String indepot;
    private String outdepot;
    private String ouid;
    private String comment;
    /**
     * A primitive boolean, so it reads false until setBapp(true) is called.
     */
    private boolean bapp;

    public List<GoodsInfoBean> getData() {
        return data;
    }

    public void setData(List<GoodsInfoBean> data) {
        this.data = data;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getIndepot() {
        return indepot;
    }

    public void setIndepot(String indepot) {
        this.indepot = indepot;
    }

    public String getOutdepot() {
        return outdepot;
    }

    public void setOutdepot(String outdepot) {
        this.outdepot = outdepot;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isBapp() {
        return bapp;
    }

    public void setBapp(boolean bapp) {
        this.bapp = bapp;
    }
}

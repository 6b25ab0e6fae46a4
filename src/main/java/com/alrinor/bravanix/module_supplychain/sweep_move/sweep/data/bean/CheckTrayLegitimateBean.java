/*
 * Holds the tray-check reply, a message and a sortunit; the presenter passes only the sortunit on
 * to the view.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean;

public class CheckTrayLegitimateBean {

    private String msg;
    private String sortunit;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSortunit() {
        return sortunit;
    }

    public void setSortunit(String sortunit) {
        this.sortunit = sortunit;
    }
}

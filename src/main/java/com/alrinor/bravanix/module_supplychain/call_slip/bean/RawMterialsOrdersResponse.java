/*
 * Serializable row describing one order as returned by the list requests in CallslipListPresenter,
 * with a getter and setter for each of its seven string fields. rawid is the value
 * CallslipListPresenter collects from checked rows when it sends an audit.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import java.io.Serializable;

public class RawMterialsOrdersResponse implements Serializable {
    private String rawid;
    private String ldname;
    private String lpldid;
    private String code;
    /**
     * status and statusval are stored as separate strings; nothing here derives one from the other
     * or keeps them in step.
     */
    private String status;
    private String statusval;
    private String plandate;

    public String getStatusval() {
        return statusval;
    }

    public void setStatusval(String statusval) {
        this.statusval = statusval;
    }

    public String getRawid() {
        return rawid;
    }

    public void setRawid(String rawid) {
        this.rawid = rawid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

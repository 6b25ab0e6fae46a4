/*
 * Pairs an ldtid with its name ldtname, both strings that Gson reads from JSON keys of the same
 * names; the class adds only plain getters and setters.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

public class SortOutLdtNameBean {
    /**
     * ldtid : 2111
     * ldtname : 新品
     */

    @SerializedName("ldtid")
    private String ldtid;
    @SerializedName("ldtname")
    private String ldtname;

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public String getLdtname() {
        return ldtname;
    }

    public void setLdtname(String ldtname) {
        this.ldtname = ldtname;
    }
}

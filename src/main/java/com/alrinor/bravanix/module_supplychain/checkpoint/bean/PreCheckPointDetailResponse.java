/*
 * Holds six text values. All six are set together through the single constructor and can be
 * changed one by one afterwards through setters. The class implements Serializable.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.io.Serializable;

public class PreCheckPointDetailResponse implements Serializable{

    private String pcid;
    private String modeid;
    private String modename;
    /**
     * totalcount and count are both plain text. Nothing here relates one to the other or checks
     * that either is numeric.
     */
    private String totalcount;
    private String count;
    private String ouname;

    /**
     * The only constructor, so every instance must be given all six values; there is no
     * no-argument form. All parameters are String, so swapping two arguments still compiles.
     * Passing count before totalcount would silently store each in the other's field.
     */
    public PreCheckPointDetailResponse(String pcid, String modeid, String modename, String totalcount, String count, String ouname) {
        this.pcid = pcid;
        this.modeid = modeid;
        this.modename = modename;
        this.totalcount = totalcount;
        this.count = count;
        this.ouname = ouname;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public String getModeid() {
        return modeid;
    }

    public void setModeid(String modeid) {
        this.modeid = modeid;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOuname() {
        return ouname;
    }

    public void setOuname(String ouname) {
        this.ouname = ouname;
    }
}

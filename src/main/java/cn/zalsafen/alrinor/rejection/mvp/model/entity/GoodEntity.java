/*
 * Maps one goods record from JSON through Gson onto string fields: the ids lgid, lgtid and lpgid,
 * sno, galias, lguname, std, lgname, remainamount, batchamount, lpgname and depotintime. Every
 * field is a String, so numbers and dates stay as text, and any arithmetic or comparison needs
 * parsing first. Accessors are plain reads and writes.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class GoodEntity {
    /**
     * sno : 1305
     * galias : 蔬菜
     * std :
     * remainamount : 350.00
     * batchamount : 13
     * depotintime : 2017-11-01
     */

    @SerializedName("lgid")
    private String lgid;
    @SerializedName("lgtid")
    private String lgtid;
    @SerializedName("sno")
    private String sno;
    @SerializedName("galias")
    private String galias;
    @SerializedName("lguname")
    private String lguname;
    @SerializedName("std")
    private String std;
    @SerializedName("lgname")
    private String lgname;
    /**
     * Kept as a String, so a value like "350.00" keeps its two decimals. Parse it before doing
     * math, because string order puts "9" after "10".
     */
    @SerializedName("remainamount")
    private String remainamount;
    /**
     * The batch amount is also text, so the same parsing rule applies before it is counted or
     * compared.
     */
    @SerializedName("batchamount")
    private String batchamount;
    @SerializedName("lpgid")
    private String lpgid;
    @SerializedName("lpgname")
    private String lpgname;
    /**
     * Gson copies the text as sent into a String field and does no date parsing or format
     * checking.
     */
    @SerializedName("depotintime")
    private String depotintime;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }
}

/*
 * One goods line of an order detail, filled by Gson from JSON using the key named in each field's
 * annotation. It carries the same lgid, lpgid, amount, comment and scantime fields as
 * SelectGoodsAndGroupEntity, plus display names and the lpdoid and lpdoiid ids. It does no work
 * beyond storing values.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class OrderDetailItemGoodsEntity {
    /**
     * Each annotation states its key, so renaming a Java field leaves the JSON key unchanged.
     */
    @SerializedName("lgid")
    private String lgid;
    @SerializedName("lpgid")
    private String lpgid;
    /**
     * Kept as a String, so any numeric handling of the amount is left to callers.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * This is the only field whose Java name differs from its key: the JSON key lgname lands in
     * name and is read through getName.
     */
    @SerializedName("lgname")
    private String name;
    @SerializedName("std")
    private String std;
    @SerializedName("lguname")
    private String lguname;
    @SerializedName("lpgname")
    private String lpgname;
    @SerializedName("comment")
    private String comment;
    @SerializedName("scantime")
    private String scantime;
    @SerializedName("lpdoiid")
    private String lpdoiid;
    @SerializedName("lpdoid")
    private String lpdoid;

    public String getScantime() {
        return scantime;
    }

    public void setScantime(String scantime) {
        this.scantime = scantime;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }

    public String getLpdoiid() {
        return lpdoiid;
    }

    public void setLpdoiid(String lpdoiid) {
        this.lpdoiid = lpdoiid;
    }
}

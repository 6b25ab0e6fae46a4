/*
 * Gson target for one goods line. Each field is a string read from the key named in its annotation
 * and left null when that key is absent.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One goods line of an order: lpcoiid is the line's id; the lgname key maps to name.
 */
public class OrderDetailItemGoodsEntity {
    @SerializedName("lpcoiid")
    private String lpcoiid;
    @SerializedName("lgid")
    private String lgid;
    /**
     * The only field whose key differs from its name. Renaming the field is harmless, but JSON
     * that sends a name key instead of lgname leaves it null.
     */
    @SerializedName("lgname")
    private String name;
    @SerializedName("std")
    private String std;
    @SerializedName("lguname")
    private String lguname;
    /**
     * The keys lgid, lpgid, amount and comment also appear as fields of SelectGoodsAndGroupEntity.
     */
    @SerializedName("lpgid")
    private String lpgid;
    @SerializedName("lpgname")
    private String lpgname;
    @SerializedName("galias")
    private String galias;
    /**
     * Text, not a number, so parse it before arithmetic and expect null or non-numeric values.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("comment")
    private String comment;

    public String getLpcoiid() {
        return lpcoiid;
    }

    public void setLpcoiid(String lpcoiid) {
        this.lpcoiid = lpcoiid;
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

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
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
}

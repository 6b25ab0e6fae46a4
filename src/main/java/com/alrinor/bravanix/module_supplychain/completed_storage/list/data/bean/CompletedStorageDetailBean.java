/*
 * Carries one detail row of a completed-storage bill as Gson reads it from JSON, plus one flag
 * that exists only on screen. Every accessor is a plain get/set pair with no validation, so nulls
 * and any amount pass through unchanged.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 完工入库单的一条明细：货品、生产小组、数量和备注；editMode 是界面上该行是否处于编辑状态。
 */
public class CompletedStorageDetailBean {
    private String lpcoiid;
    private String lgid;
    /**
     * Gson reads and writes this field under the JSON key lgname. Renaming the Java field
     * therefore does not change the wire format.
     */
    @SerializedName("lgname")
    private String name;
    private String std;
    private String lguname;
    private String lpgname;
    /**
     * This is a primitive. When the JSON omits the key or the row is built by hand, the value is
     * 0.0 rather than null.
     */
    private double amount;
    private String comment;
    /**
     * Being transient, the field is skipped by Gson in both directions. Every parsed row starts
     * with editMode false, and the flag is never written back into JSON.
     */
    private transient boolean editMode;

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

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}

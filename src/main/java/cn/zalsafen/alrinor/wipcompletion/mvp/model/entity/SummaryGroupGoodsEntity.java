/*
 * Mutable holder with a getter and setter for each of its seven fields; it does no checking or
 * conversion, so every value, the amount too, stays the String the data carried.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import java.util.List;

/**
 * 汇总中的一行: a goods total (name, std, realamount, lguname), or a work group (lpgname) whose
 * goods totals are in list.
 */
public class SummaryGroupGoodsEntity {
    private String lgid;
    private String name;
    private String std;
    private String lguname;
    /**
     * Kept as text, so any sum or comparison must parse it first.
     */
    private String realamount;
    private String lpgname;
    /**
     * Same type as the enclosing row, so rows can nest to any depth; the field is null, not empty,
     * until set.
     */
    private List<SummaryGroupGoodsEntity> list;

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

    public String getRealamount() {
        return realamount;
    }

    public void setRealamount(String realamount) {
        this.realamount = realamount;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public List<SummaryGroupGoodsEntity> getList() {
        return list;
    }

    public void setList(List<SummaryGroupGoodsEntity> list) {
        this.list = list;
    }
}

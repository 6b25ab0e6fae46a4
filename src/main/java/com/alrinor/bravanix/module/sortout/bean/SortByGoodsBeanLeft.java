/*
 * Holds one goods entry as strings: an amount, ids, std, an alias, a sequence number, a name, unit
 * names and a balance flag. When read by Gson, the sample keys map to the fields of the same
 * names, and Gson needs no annotations for that. Nothing here parses or checks the values.
 */
package com.alrinor.bravanix.module.sortout.bean;

public class SortByGoodsBeanLeft {
    /**
     * amount : 10
     * applylguid : 48263E2D6A2240D6ACDA6B795820594A
     * std : 1
     * lgid : 48263E2D6A2240D6ACDA6B795820594A
     * galias : 1
     * sno : 1
     * name : 物资1
     * lguname : 箱
     */

    private String amount;
    private String applylguid;
    private String std;
    private String lgid;
    private String galias;
    private String sno;
    private String name;
    private String lguname;

    /**
     * Not among the sample keys and kept separate from lguname; it is set only through setUnit or
     * a JSON key named unit.
     */
    private String unit;

    private String ifbalance;


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    /**
     * Values such as amount 10 and std 1 come back as raw strings, so callers must parse them
     * before doing arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public String getApplylguid() {
        return applylguid;
    }

    public String getStd() {
        return std;
    }

    public String getLgid() {
        return lgid;
    }

    public String getGalias() {
        return galias;
    }

    public String getSno() {
        return sno;
    }

    public String getName() {
        return name;
    }

    public String getLguname() {
        return lguname;
    }

    public String getIfbalance() {
        return "0";
    }
}

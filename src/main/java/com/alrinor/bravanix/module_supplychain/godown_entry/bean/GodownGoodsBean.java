/*
 * Holds one goods record as nine string fields, all null until set. The accessors pass values in
 * and out with no parsing or checks, so codes and ids stay as text.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 门店可扫码入库的加工货品：条码、编号、规格、单位与加工计划信息。
 */
public class GodownGoodsBean {
    /**
     * MyGoodsItem declares these same nine fields under the same names, so a scanned record can be
     * copied into it field by field.
     */
    private String lgid;
    private String name;
    /**
     * The barcode is kept as text, so leading zeros and non-digit characters survive unchanged.
     */
    private String barcode;
    private String sno;
    private String std;
    private String processcode;
    private String unitname;
    private String processunit;
    private String lppid;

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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getProcesscode() {
        return processcode;
    }

    public void setProcesscode(String processcode) {
        this.processcode = processcode;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getProcessunit() {
        return processunit;
    }

    public void setProcessunit(String processunit) {
        this.processunit = processunit;
    }

    public String getLppid() {
        return lppid;
    }

    public void setLppid(String lppid) {
        this.lppid = lppid;
    }
}

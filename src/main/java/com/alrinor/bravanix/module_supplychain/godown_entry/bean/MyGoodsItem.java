/*
 * Holds one scanned entry as seventeen string fields: the same nine goods fields as
 * GodownGoodsBean, then the entry's own fields. Every value, num and depotintime included, is kept
 * as text with no parsing or check, so any conversion happens outside this class.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 扫码入库的一条物品：扫到的货品信息、生产小组、数量与入库时间，以 JSON 形式随单据提交。
 */
public class MyGoodsItem {
    /**
     * The first nine fields match GodownGoodsBean by name and order, so a scanned goods record can
     * be copied in field by field.
     */
    private String lgid;
    private String name;
    private String barcode;
    private String sno;
    private String std;
    private String processcode;
    private String unitname;
    private String processunit;
    private String lppid;
    private String groupsno;
    private String code;
    private String lnpiiid;
    /**
     * The quantity is a string. Nothing here checks that it is numeric or positive, and it stays
     * null until set.
     */
    private String num;
    private String lpgid;
    private String lpgname;
    private String icomment;
    /**
     * Stored as text in whatever format the caller supplies. This class neither parses nor formats
     * it.
     */
    private String depotintime;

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

    public String getGroupsno() {
        return groupsno;
    }

    public void setGroupsno(String groupsno) {
        this.groupsno = groupsno;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLnpiiid() {
        return lnpiiid;
    }

    public void setLnpiiid(String lnpiiid) {
        this.lnpiiid = lnpiiid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }
}

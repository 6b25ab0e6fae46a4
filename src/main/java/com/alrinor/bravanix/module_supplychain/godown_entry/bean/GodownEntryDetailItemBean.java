/*
 * Holds one detail line of an entry bill, with one string field per documented JSON key and an
 * extra edit flag. Unlike most beans in this package, it does not implement Serializable.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 入库单  bean
 *
 */

public class GodownEntryDetailItemBean {
    /**
     * "depotintime": "生产日期",  --入库时间
     * "unitname": "单位",  --单位
     * "lpgname": "物品小组" --物品小组
     * "lpgid": "1", --物品小组id
     * "icomment": "备注",  --备注
     * "num": "数量",  --数量
     * "name": "物品名称",  --物品名称
     * "galias": "物品别名",  --物品别名
     * "std": "物品规格",  --物品规格
     * "lnpiiid": "1",  --领用出库单详细id
     * "tbarcode": "20345667"  --条码
     * <p>
     * }
     */

    private String depotintime;
    private String unitname;
    private String lpgname;
    private String lpgid;
    private String icomment;
    /**
     * The quantity is a string, so arithmetic needs an explicit parse, which can fail on
     * non-numeric text.
     */
    private String num;
    private String name;
    private String galias;
    private String std;
    private String lnpiiid;
    /**
     * Kept as a string so a barcode with leading zeros such as "00123" survives intact.
     */
    private String tbarcode;

    /**
     * Not among the documented JSON keys; it defaults to false and changes only through
     * setEditFlag.
     */
    private boolean isEditFlag;

    public boolean isEditFlag() {
        return isEditFlag;
    }

    public void setEditFlag(boolean editFlag) {
        isEditFlag = editFlag;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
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

    public String getIcomment() {
        return icomment;
    }

    /**
     * The parameter is named comment, but it is written to icomment, the field backing
     * getIcomment.
     */
    public void setIcomment(String comment) {
        this.icomment = comment;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLnpiiid() {
        return lnpiiid;
    }

    public void setLnpiiid(String lnpiiid) {
        this.lnpiiid = lnpiiid;
    }

    public String getTbarcode() {
        return tbarcode;
    }

    public void setTbarcode(String tbarcode) {
        this.tbarcode = tbarcode;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }
}

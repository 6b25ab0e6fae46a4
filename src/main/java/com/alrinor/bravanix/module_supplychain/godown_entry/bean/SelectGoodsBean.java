/*
 * Holds one selectable goods entry with an id, a barcode and a name. It extends PinyinBean so the
 * name can take part in that parent's name-based handling.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

/**
 * 工作仓库  bean
 *
 */
public class SelectGoodsBean extends PinyinBean implements Serializable {


    /**
     * lgid : 1
     * barcode : 物品条码
     * lgname : 物品名称
     */

    private String lgid;
    /**
     * Kept as a string, so any leading zeros in the barcode are preserved.
     */
    private String barcode;
    private String lgname;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    /**
     * Copies lgname into the parent's name, so call it after setLgname; called earlier, it passes
     * null, the field's default.
     */
    @Override
    public void copyName() {
        super.setName(lgname);
    }
}

/*
 * Supplier record that Gson fills from the supplier-list response. It extends the pinyin base bean
 * so that it can be sorted, indexed by letter and searched by the supplier's name.
 */
package com.alrinor.bravanix.module.newpurchasein.depot;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.google.gson.annotations.SerializedName;

/**
 * Description 供应商
 */
public class Supplier extends PinyinBean {

    @SerializedName("lspid")
    private String lspid;
    @SerializedName("lspname")
    private String lspname;
    @SerializedName("leftmoney")
    private String leftmoney;
    @SerializedName("sno")
    private String sno;

    /**
     * This field has no SerializedName, so Gson fills it only from a key literally named isSelect;
     * otherwise it stays false.
     */
    private boolean isSelect;

    /**
     * 供应商名字赋值给name:
     * name是拼音的实体
     */
    @Override
    public void copyName() {
        // Copies the supplier name into the inherited name, which the activity's keyword search
        // reads through getName.
        super.setName(lspname);
    }

    public Supplier() {
    }

    public String getLspid() {
        return lspid;
    }

    public void setLspid(String lspid) {
        this.lspid = lspid;
    }

    public String getLspname() {
        return lspname;
    }

    public void setLspname(String lspname) {
        this.lspname = lspname;
    }

    public String getLeftmoney() {
        return leftmoney;
    }

    public void setLeftmoney(String leftmoney) {
        this.leftmoney = leftmoney;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

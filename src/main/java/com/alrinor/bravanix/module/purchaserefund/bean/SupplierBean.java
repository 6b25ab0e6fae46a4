/*
 * Serializable pair of a supplier's id and name. It plugs into the PinyinBean base by giving
 * lspname as its name.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

/**
 * 供应商，选择列表按名称拼音排序和检索
 */
public class SupplierBean extends PinyinBean implements Serializable {
    private String lspid;   //供应商id
    private String lspname; //供应商名称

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

    /**
     * The base class gets the supplier name as the name, not lspid. A null name is passed on
     * unchanged.
     */
    @Override
    public void copyName() {
        setName(lspname);
    }
}

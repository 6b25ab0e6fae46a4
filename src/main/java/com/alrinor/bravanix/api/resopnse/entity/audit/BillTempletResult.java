/*
 * Describes one bill template by id and display name, with the form layout carried as a raw string
 * that callers parse themselves; the class only stores values.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

/**
 * 单据模板
 */
public class BillTempletResult {
    private String id;
    private String name;
    private String billTemplet; //表单模板json

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBillTemplet() {
        return billTemplet;
    }

    public void setBillTemplet(String billTemplet) {
        this.billTemplet = billTemplet;
    }
}

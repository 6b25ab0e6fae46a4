/*
 * Serializable value object for one material a processed product draws, holding lgid, name, unit
 * and amount as strings; Product.check treats any feed with an empty amount as unfinished.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import java.io.Serializable;

/**
 * 领用原料：原料 lgid、名称、单位和领用数量（文本，原样提交）
 */
public class Feed implements Serializable {
    private String lgid;
    private String name;
    private String unit;
    private String amount;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

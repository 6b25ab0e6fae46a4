/*
 * Holds one selectable expected arrival date as the string received; nothing here parses or checks
 * its format.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.io.Serializable;

/**
 * 模板可选的预计到货日期
 */
public class Arriveddate implements Serializable {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

/*
 * Holds one selectable arrival time for a shop as the raw string received; nothing checks its
 * format.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.io.Serializable;

/**
 * 门店可选的到货时间
 */
public class ShopArrivetime implements Serializable {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

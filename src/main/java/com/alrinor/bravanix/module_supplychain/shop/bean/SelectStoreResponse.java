/*
 * Holds a single string value, bshowprice, with a plain getter and setter and no other logic.
 */
package com.alrinor.bravanix.module_supplychain.shop.bean;

/**
 *类名称: SelectStoreResponse
 */
public class SelectStoreResponse {
    private String bshowprice;
    public String getBshowprice() {
        return bshowprice;
    }
    public void setBshowprice(String bshowprice) {
        this.bshowprice = bshowprice;
    }
}

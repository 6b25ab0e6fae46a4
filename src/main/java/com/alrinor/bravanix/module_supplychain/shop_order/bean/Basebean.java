/*
 * Holds an id and a name that are fixed at construction, with no accessors.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

public class Basebean {
    private String id,name;

    public Basebean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

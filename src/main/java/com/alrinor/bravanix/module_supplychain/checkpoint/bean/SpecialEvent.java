/*
 * Pairs swkid and swkname with a list of SpecialEventItem values, each reached through a plain
 * getter and setter.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.util.List;

public class SpecialEvent {

    private String swkid;
    private String swkname;
    private List<SpecialEventItem> items;

    public String getSwkid() {
        return swkid;
    }

    public void setSwkid(String swkid) {
        this.swkid = swkid;
    }

    public String getSwkname() {
        return swkname;
    }

    public void setSwkname(String swkname) {
        this.swkname = swkname;
    }

    /**
     * Returns the stored list itself, which is null until setItems is called.
     */
    public List<SpecialEventItem> getItems() {
        return items;
    }

    public void setItems(List<SpecialEventItem> items) {
        this.items = items;
    }
}

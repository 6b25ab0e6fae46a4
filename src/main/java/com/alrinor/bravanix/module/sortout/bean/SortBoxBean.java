/*
 * Maps one boxing group via Gson: a store by lsid and name, and value, the list of its warehouses
 * to pack. Its fields match the store and warehouse keys of ShopListBean, but the warehouses sit
 * under "value" instead of "list".
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分箱：一个门店（name）及其要装箱的仓库（value）
 */
public class SortBoxBean {

    @SerializedName("lsid")
    private String lsid;
    /**
     * The store's display name, read from the JSON key "name" instead of "lsname".
     */
    @SerializedName("name")
    private String name;
    /**
     * May be null when the response omits it.
     */
    @SerializedName("value")
    private List<ValueBean> value;

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Static nested, so Gson can create it directly; ldid and ldname are the same keys
     * ShopListBean uses.
     */
    public static class ValueBean {
        @SerializedName("ldid")
        private String ldid;
        @SerializedName("ldname")
        private String ldname;

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLdname() {
            return ldname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }
    }
}

/*
 * Groups entries under one record holding ldsid, lsid and name, with the entries in a list of
 * ValueEntity. Every field is a string. Only ldsid carries @SerializedName, and its key matches
 * the field name, so it maps the same way as the others, by field name.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortByShopBeanLeft {
    @SerializedName("ldsid")
    private String ldsid;
    private String lsid;
    private String name;
    /**
     * Null until set or supplied by the JSON; an empty JSON array gives an empty list instead.
     */
    private List<ValueEntity> value;

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLdsid() {
        return ldsid;
    }

    public void setLdsid(String ldsid) {
        this.ldsid = ldsid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(List<ValueEntity> value) {
        this.value = value;
    }

    public String getLsid() {
        return lsid;
    }

    public String getName() {
        return name;
    }

    public List<ValueEntity> getValue() {
        return value;
    }

    /**
     * One entry of the group. It has its own ldsid and lsid, and nothing here keeps them equal to
     * the outer ones.
     */
    public static class ValueEntity {
        private String ldid;
        private String ldsid;
        /**
         * sort is a string, so any ordering by it is textual unless callers parse it: "10" sorts
         * before "9" as text.
         */
        private String sort;
        private String lsname;
        private String ldname;
        private String lsid;
        /**
         * 未分拣数量
         */
        private String notsort;

        public String getNotsort() {
            return notsort;
        }

        public void setNotsort(String notsort) {
            this.notsort = notsort;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLdsid() {
            return ldsid;
        }

        public void setLdsid(String ldsid) {
            this.ldsid = ldsid;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getLsid() {
            return lsid;
        }

        public String getLdid() {
            return ldid;
        }

        public String getLsname() {
            return lsname;
        }

        public String getLdname() {
            return ldname;
        }

        public String getSort() {
            return sort;
        }
    }
}

/*
 * Gson maps one check-method record onto these four fields by their serialized names; lqmid is
 * read as an int and the others as strings, and the accessors only get and set them.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 入库抽查方式：lqmid 为抽查方式 id，value 为 "1" 时已勾选，methods 为随抽查一并提交的方式串
 */
public class NewPurchaseinCheckBean {

    @SerializedName("lqmid")
    private int lqmid;
    @SerializedName("name")
    private String name;
    /**
     * A string, so the checked state is the text "1", not a number.
     */
    @SerializedName("value")
    private String value;
    @SerializedName("methods")
    private String methods;

    public int getLqmid() {
        return lqmid;
    }

    public void setLqmid(int lqmid) {
        this.lqmid = lqmid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }
}

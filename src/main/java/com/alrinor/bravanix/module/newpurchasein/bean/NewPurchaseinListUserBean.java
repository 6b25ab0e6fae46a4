/*
 * Gson maps the uid and name of one user record onto these string fields; the class only stores
 * them.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户列表中的一个用户（制单人、入库人等）
 */
public class NewPurchaseinListUserBean {

    @SerializedName("uid")
    private String uid;
    @SerializedName("name")
    private String name;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

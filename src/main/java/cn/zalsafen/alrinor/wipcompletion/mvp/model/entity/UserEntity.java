/*
 * Plain holder of a user's id and name with getters and setters; each SerializedName ties its
 * field to the same-named JSON key when Gson reads it.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 入库人/下单人 as the user list returns it.
 */
public class UserEntity {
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

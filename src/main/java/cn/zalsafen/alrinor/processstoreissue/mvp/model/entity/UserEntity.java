/*
 * Gson-bound pair of a user id and a display name, both strings passed through unchanged; a
 * missing key leaves the field null.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 发料人 as the user list (global.php?do=getUser) returns it.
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

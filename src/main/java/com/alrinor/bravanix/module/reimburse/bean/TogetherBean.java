/*
 * Holds one companion on a trip by user id and name.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 同行人
 */
public class TogetherBean implements Serializable {
    /**
     * Pairs with userName; nothing keeps them in sync.
     */
    private String userId;// 同行人id
    private String userName;// 同行人姓名

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

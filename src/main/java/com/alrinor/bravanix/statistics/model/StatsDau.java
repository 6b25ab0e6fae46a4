/*
 * Serializable pair of user id and date, each stored as a string and returned unchanged.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;

/**
 * 日活：某用户在某天启动过应用
 */
public class StatsDau implements Serializable {
    private String userId;
    /**
     * The date is kept as a plain string; its format is whatever the caller sets.
     */
    private String date;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

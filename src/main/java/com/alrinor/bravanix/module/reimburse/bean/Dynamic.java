/*
 * Holds one activity record of a bill: who acted, when, and what was done.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 单据动态：谁在什么时间做了什么
 */
public class Dynamic implements Serializable {
    private String userName;// 操作人
    /**
     * Kept as text with no format check; ApplyBillInfo lists these in the order received.
     */
    private String date;// 时间
    private String content;// 内容

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

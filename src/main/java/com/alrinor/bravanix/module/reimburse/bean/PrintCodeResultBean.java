/*
 * Holds the share details of a bill's printable version: the owner's name, the title, the link and
 * its access password.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 单据打印版的分享信息：链接和访问密码
 */
public class PrintCodeResultBean implements Serializable {
    private String name;// 单据所属人
    private String title;// 单据标题
    /**
     * The link to open; it is only readable together with password.
     */
    private String address;// 打印版链接
    /**
     * Stored as plain text in a Serializable object.
     */
    private String password;// 访问密码

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

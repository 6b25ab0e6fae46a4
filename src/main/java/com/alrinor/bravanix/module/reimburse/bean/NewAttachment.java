/*
 * Holds one attachment's name, link and type as plain strings.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 附件
 */
public class NewAttachment implements Serializable {
    private String name;// 附件名称
    private String url;// 附件地址
    /**
     * Kept as text; nothing here restricts its values.
     */
    private String type;// 附件类型

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

package com.alrinor.bravanix.module.reimburse.bean;

/**
 * Holds a single imChatId String, read and written through a plain getter and setter.
 */
public class CreateIMResultBean {
    private String imChatId;

    public String getImChatId() {
        return imChatId;
    }

    public void setImChatId(String imChatId) {
        this.imChatId = imChatId;
    }
}

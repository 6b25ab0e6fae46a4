/*
 * Declares six private string fields and no methods, so only reflection, such as Gson parsing, can
 * fill or read them.
 */
package com.alrinor.bravanix.module_supplychain.message_center.bean;

/**
 * 消息中心的一条消息，工作台只用到它的条数（未读消息数）
 */
public class MessageCenterBean {
    private String smid;
    private String type;
    private String tablename;
    private String content;
    private String ctime;
    private String bread;
}

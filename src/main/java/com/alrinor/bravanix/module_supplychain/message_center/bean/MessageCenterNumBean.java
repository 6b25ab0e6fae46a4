/*
 * Three private fields without accessors, reachable only through reflection such as Gson.
 */
package com.alrinor.bravanix.module_supplychain.message_center.bean;

/**
 * 消息中心消息数量的返回：total 为消息条数
 */
public class MessageCenterNumBean {
    private boolean success;
    private String msg;
    private int total;
}

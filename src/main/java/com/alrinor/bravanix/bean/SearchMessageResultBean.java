package com.alrinor.bravanix.bean;

import com.alrinor.greendao.bean.Linkman;

import java.io.Serializable;

/**
 * Serializable result row for a message search. It holds the match count, contact JID, message
 * reference and message id, creation time, text, sender name, message type, title, a color status
 * and the related linkman. Every field is a plain value with a matching getter and setter. Nothing
 * is computed, parsed or checked here.
 */
public class SearchMessageResultBean implements Serializable {
    /**
     * Stays 0 unless setCount is called.
     */
    private int count;
    private String jid;//联系人的
    private String id;//返回的message内连
    /**
     * Stored as a string exactly as supplied. No parsing or formatting happens in this class.
     */
    private String createTime;//时间
    private String text;//内容
    private String from_real_name;//发送人
    private String message_type;//返回的是否是file等
    private String title_name;
    private int colorStatus;
    /**
     * Stored separately from id. Nothing in this class links or compares the two.
     */
    private String messageId;
    /**
     * Serialized together with this bean, so Linkman must be Serializable for the bean to be
     * written.
     */
    private Linkman linkman;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public int getCount() {
        return count;

    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFrom_real_name() {
        return from_real_name;
    }

    public void setFrom_real_name(String from_real_name) {
        this.from_real_name = from_real_name;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public Linkman getLinkman() {
        return linkman;
    }

    public void setLinkman(Linkman linkman) {
        this.linkman = linkman;
    }

    public int getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }
}

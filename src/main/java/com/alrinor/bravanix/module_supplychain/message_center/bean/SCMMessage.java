/*
 * Wraps one raw message and turns its codes into display values. getType returns a group heading
 * instead of the raw type, and isRead compares the read flag with "1". It is Serializable, so
 * instances can be placed in Bundles and Intents.
 */
package com.alrinor.bravanix.module_supplychain.message_center.bean;

import java.io.Serializable;

/**
 * 消息中心的一条消息：type "1" 单据消息，"2" 预警消息，其余为新增消息；bread "1" 为已读
 */
public class SCMMessage implements Serializable {
    /**
     * getType returns these headings, and MessageCenterResponse compares against them to pick a
     * group.
     */
    public static final String TYPE_ADD = "新增消息";
    public static final String TYPE_ORDER = "单据消息";
    public static final String TYPE_WARNING = "预警消息";

    private String smid;
    private String type;
    private String tablename;
    private String content;
    private String ctime;
    private String rname;
    private String bread;

    public String getSmid() {
        return smid;
    }

    /**
     * The heading of the message's group, which the list draws above the group.
     */
    public String getType() {
        // A null or unknown code yields TYPE_ADD. For example "2" gives the warning heading, "1"
        // the order heading and "3" the add heading.
        if ("2".equals(type)) {
            return TYPE_WARNING;
        }
        return "1".equals(type) ? TYPE_ORDER : TYPE_ADD;
    }

    public String getTablename() {
        return tablename;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getRname() {
        return rname;
    }

    /**
     * A null or any other value counts as unread.
     */
    public boolean isRead() {
        return "1".equals(bread);
    }

    /**
     * Changes only this local object. MessageCenterActivity.markRead calls it only after the
     * server has accepted the change.
     */
    public void setRead() {
        this.bread = "1";
    }
}

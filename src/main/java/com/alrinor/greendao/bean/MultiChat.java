/*
 * greenDAO entity describing a group chat. It has a string key, name and subject, admin and owner
 * ids, an approval-flow id, a member count, a closed flag, a do-not-disturb flag and an avatar
 * colour value. It is Serializable, so a whole instance can be passed between screens in an
 * Intent, and its getters and setters map one-to-one to its columns.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Marks the class for greenDAO, which maps each non-static field to a table column and uses the
 * accessors below.
 */
@Entity
public class MultiChat implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 844861041881197736L;
    /**
     * The String key is not generated and must be set before insert.
     */
    @Id
    private String id;//群组id
    private String jid;//群组jid
    private String name;//群名称
    private String subject;//群主题
    private String adminId;//群主id
    /**
     * Stored as a count of its own, not derived from any member list in this class.
     */
    private int linkmanNum;//群成员数量
    private String ownerId;//拥有者id
    private String flowId;//审批流程id
    /**
     * Closed is an int, 0 or 1, but the do-not-disturb flag below is a String. Compare it with
     * "1", not the number 1.
     */
    private int isClose;//是否已关闭 0否 1是
    private String noDisturb;//是否免打扰(0=不是,1=是)
    /**
     * Stored as an int. How it maps to a colour is left to the code that reads it.
     */
    private int colorStatus;//头像背景颜色

    public MultiChat() {
    }

    public MultiChat(String id, String jid, String name, String subject, String adminId, int linkmanNum, String ownerId, String flowId, int isClose, String noDisturb, int colorStatus) {
        this.id = id;
        this.jid = jid;
        this.name = name;
        this.subject = subject;
        this.adminId = adminId;
        this.linkmanNum = linkmanNum;
        this.ownerId = ownerId;
        this.flowId = flowId;
        this.isClose = isClose;
        this.noDisturb = noDisturb;
        this.colorStatus = colorStatus;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJid() {
        return this.jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAdminId() {
        return this.adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public int getLinkmanNum() {
        return this.linkmanNum;
    }

    public void setLinkmanNum(int linkmanNum) {
        this.linkmanNum = linkmanNum;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getFlowId() {
        return this.flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public int getIsClose() {
        return this.isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getNoDisturb() {
        return this.noDisturb;
    }

    public void setNoDisturb(String noDisturb) {
        this.noDisturb = noDisturb;
    }

    public int getColorStatus() {
        return this.colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }
}

package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class AuditSession {
    @Id(autoincrement = true)
    private Long id;
    private String room_id;//业务记录id
    private String room_jid;//业务记录jid
    @Unique
    private String audit_id;//审批id
    @Index
    private String owner_userid;//当前登录的userid
    private String message_type;//消息类型
    private String lastmessage_time;//e审批最后一条时间
    private String content;//e审批最后一条审批内容
    private String top_time;//置顶时间
    private int unread_number;//未读数量
    private int is_hidden = 0;//是否被隐藏
    private String room_realName;
    private String send_name;
    private int isAtMe = 0;
    private String noDisturb="0";

    private String source;

    @Generated(hash = 1074652307)
    public AuditSession(Long id, String room_id, String room_jid, String audit_id,
            String owner_userid, String message_type, String lastmessage_time,
            String content, String top_time, int unread_number, int is_hidden,
            String room_realName, String send_name, int isAtMe, String source) {
        this.id = id;
        this.room_id = room_id;
        this.room_jid = room_jid;
        this.audit_id = audit_id;
        this.owner_userid = owner_userid;
        this.message_type = message_type;
        this.lastmessage_time = lastmessage_time;
        this.content = content;
        this.top_time = top_time;
        this.unread_number = unread_number;
        this.is_hidden = is_hidden;
        this.room_realName = room_realName;
        this.send_name = send_name;
        this.isAtMe = isAtMe;
        this.source = source;
    }

    @Generated(hash = 1730568034)
    public AuditSession() {
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_jid() {
        return this.room_jid;
    }

    public void setRoom_jid(String room_jid) {
        this.room_jid = room_jid;
    }

    public String getAudit_id() {
        return this.audit_id;
    }

    public void setAudit_id(String audit_id) {
        this.audit_id = audit_id;
    }

    public String getOwner_userid() {
        return this.owner_userid;
    }

    public void setOwner_userid(String owner_userid) {
        this.owner_userid = owner_userid;
    }

    public String getMessage_type() {
        return this.message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getLastmessage_time() {
        return this.lastmessage_time;
    }

    public void setLastmessage_time(String lastmessage_time) {
        this.lastmessage_time = lastmessage_time;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTop_time() {
        return this.top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    public int getUnread_number() {
        return this.unread_number;
    }

    public void setUnread_number(int unread_number) {
        this.unread_number = unread_number;
    }

    public int getIs_hidden() {
        return this.is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public String getRoom_realName() {
        return this.room_realName;
    }

    public void setRoom_realName(String room_realName) {
        this.room_realName = room_realName;
    }

    public String getSend_name() {
        return this.send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public int getIsAtMe() {
        return this.isAtMe;
    }

    public void setIsAtMe(int isAtMe) {
        this.isAtMe = isAtMe;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(String noDisturb) {
        this.noDisturb = noDisturb;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

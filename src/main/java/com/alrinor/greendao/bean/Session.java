/*
 * Holds one chat conversation entry: owner and opposite user ids, the opposite jid, and the last
 * message's text, type and time. It also keeps the pinning time, unread count, hidden flag,
 * display names, head image, colour settings, mention flag, source and a do-not-disturb flag. It
 * implements Serializable so the whole object can be written to and read from a serialized stream.
 * Several fields start with non-zero defaults that only the no-argument constructor keeps; the
 * full constructor overwrites headColor and chat_type but never touches noDisturb or colorState.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

public class Session implements Serializable{
    /**
     * With the serial version fixed, a serialized Session still reads back after compatible field
     * changes; changing this number makes older serialized instances fail to deserialize.
     */
    private  static final long serialVersionUID = 5231134212316077681L;
    //消息标记栏颜色
    private int headColor = 1;
    //会话的类型
    private int chat_type = 1;
    // 会话的来源
    private String source;
    // 是否被@了 1true 0false
    private int isAtMe ;
    //回话消息发送方名
    private String send_name;
    /**
     * Kept as a String, so checks must compare text such as "1" with equals rather than numbers.
     * Neither constructor assigns it, so only setNoDisturb moves it away from "0".
     */
    private String noDisturb ="0";//是否开启免打扰 0不开启 1开启

    public String getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(String noDisturb) {
        this.noDisturb = noDisturb;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIsAtMe() {
        return isAtMe;
    }

    public void setIsAtMe(int isAtMe) {
        this.isAtMe = isAtMe;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }


    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getHeadColor() {
        return headColor;
    }

    public void setHeadColor(int headColor) {
        this.headColor = headColor;
    }

    private String headImageUrl;


    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    private String subjectName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    private String realName;

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    private int is_hidden;

    public int getUnread_number() {
        return unread_number;
    }

    public void setUnread_number(int unread_number) {
        this.unread_number = unread_number;
    }

    private int unread_number;

    public String getTop_time() {
        return top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    /**
     * The pin time is kept as a String; nothing in this class parses or orders it.
     */
    private String top_time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public String getLastmessage_time() {
        return lastmessage_time;
    }

    public void setLastmessage_time(String lastmessage_time) {
        this.lastmessage_time = lastmessage_time;
    }

    /**
     * Also a String, so any ordering by time depends on how callers format and compare it.
     */
    private String lastmessage_time;

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    private String message_type;

    public String getOwner_userid() {
        return owner_userid;
    }

    public void setOwner_userid(String owner_userid) {
        this.owner_userid = owner_userid;
    }

    private String owner_userid;

    public String getOpposite_jid() {
        return opposite_jid;
    }

    public void setOpposite_jid(String opposite_jid) {
        this.opposite_jid = opposite_jid;
    }

    private String opposite_jid;

    public String getOpposite_userid() {
        return opposite_userid;
    }

    public void setOpposite_userid(String opposite_userid) {
        this.opposite_userid = opposite_userid;
    }

    private String opposite_userid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed, so it stays null until a value is set.
     */
    private Long id;
    //聊天标记栏颜色标记
    private int colorState = 0;

    /**
     * colorState is separate from headColor: it starts at 0 and neither constructor sets it.
     */
    public int getColorState() {
        return colorState;
    }

    public void setColorState(int colorState) {
        this.colorState = colorState;
    }

    /**
     * Field initializers run before this body. As a result noDisturb is still "0" and colorState
     * still 0 afterwards, while headColor and chat_type are replaced by the arguments.
     */
    public Session(Long id, String opposite_userid, String opposite_jid,
                   String owner_userid, String message_type, String lastmessage_time,
                   String content, String top_time, int unread_number, int is_hidden,
                   String realName, String subjectName, int headColor,
                   String headImageUrl, int chat_type, String send_name, int isAtMe,
                   String source) {
        this.id = id;
        this.opposite_userid = opposite_userid;
        this.opposite_jid = opposite_jid;
        this.owner_userid = owner_userid;
        this.message_type = message_type;
        this.lastmessage_time = lastmessage_time;
        this.content = content;
        this.top_time = top_time;
        this.unread_number = unread_number;
        this.is_hidden = is_hidden;
        this.realName = realName;
        this.subjectName = subjectName;
        this.headColor = headColor;
        this.headImageUrl = headImageUrl;
        this.chat_type = chat_type;
        this.send_name = send_name;
        this.isAtMe = isAtMe;
        this.source = source;
    }

    /**
     * Keeps the initial values headColor 1, chat_type 1, noDisturb "0" and colorState 0; every
     * other reference is null and every other number zero.
     */
    public Session() {
    }
}

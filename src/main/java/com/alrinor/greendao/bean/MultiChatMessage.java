/*
 * Carries one group-chat message: room and sender identity, message type, timestamps kept as plain
 * strings, attachment url, local path and transfer state, read/receipt/watch/revoke flags, media
 * size and duration, sender display data, error details and mentioned contact ids. It is a
 * serializable value object with no logic: the 43-argument constructor or the setters fill it, and
 * the getters read it back. Several fields have two access styles, boxed getters and setters plus
 * primitive setters and is_xxx() getters, and both styles touch the same primitive field. Fields
 * left out of the constructor keep their defaults until they are set.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群聊消息.
 */
public class MultiChatMessage  implements Serializable {


    /**
     * Changing this value makes messages serialized under the old value unreadable, failing with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5231134212346977681L;
    /**
     * The only boxed Long here, so it stays null until a sort id is assigned.
     */
    private Long   sortId;
    private String  id;
    private String  owner;
    private String  roomJid;
    private String  roomId;
    private String  room_realName;
    private String  subjectName;
    private String  source;
    private String  from;
    private String  to;
    private String  from_linkmanId;
    private String  from_jid;
    private String  message_type;
    private String  chat_time;
    private String  server_time;
    private String  create_time;
    private String  update_time;
    private String  url;

    private String  file_path;
    private String  text;
    /**
     * This default applies only with the no-argument constructor. The full constructor overwrites
     * it with its argument, so passing null there leaves the status null rather than "unTransfer".
     */
    private String  transfer_status = "unTransfer";
    /**
     * Not a constructor parameter, so every new message starts as false and only setDelay changes
     * it.
     */
    private boolean isDelay         = false;
    private boolean is_read;
    private boolean is_receipt;
    private boolean is_watch;
    private boolean is_revoke;
    private double  transfer_progress;
    private int     width;
    private int     height;
    private int     duration;
    private String  from_realName;
    private int     headColor;
    private String  headImageUrl;
    private String  linkmanId;
    private String  linkmanJid;
    private String  operationType;
    private String  auditId;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;
    /**
     * errorCode, errorType and mentionLinkmanIds are also not constructor parameters; they start
     * as 0, null and null.
     */
    private int     errorCode;
    private String  errorType;
    /**
     * Held by reference and serialized with the message, so the assigned List must itself be
     * Serializable, or writing the message fails with NotSerializableException.
     */
    private List<String> mentionLinkmanIds;


    /**
     * Leaves every field at its Java default except transfer_status, which starts as "unTransfer",
     * and isDelay, which starts as false.
     */
    public MultiChatMessage() {
    }

    /**
     * Copies all 43 arguments by position into the fields of the same name. Many adjacent
     * parameters share a type (long runs of String, four booleans, several ints), so a misordered
     * argument compiles and lands in the wrong field.
     */
    public MultiChatMessage(Long sortId, String id, String owner, String roomJid, String roomId,
            String room_realName, String subjectName, String source, String from, String to,
            String from_linkmanId, String from_jid, String message_type, String chat_time,
            String server_time, String create_time, String update_time, String url,
            String file_path, String text, String transfer_status, boolean is_read,
            boolean is_receipt, boolean is_watch, boolean is_revoke, double transfer_progress,
            int width, int height, int duration, String from_realName, int headColor,
            String headImageUrl, String linkmanId, String linkmanJid, String operationType,
            String auditId, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1,
            float yf2) {
        this.sortId = sortId;
        this.id = id;
        this.owner = owner;
        this.roomJid = roomJid;
        this.roomId = roomId;
        this.room_realName = room_realName;
        this.subjectName = subjectName;
        this.source = source;
        this.from = from;
        this.to = to;
        this.from_linkmanId = from_linkmanId;
        this.from_jid = from_jid;
        this.message_type = message_type;
        this.chat_time = chat_time;
        this.server_time = server_time;
        this.create_time = create_time;
        this.update_time = update_time;
        this.url = url;
        this.file_path = file_path;
        this.text = text;
        this.transfer_status = transfer_status;
        this.is_read = is_read;
        this.is_receipt = is_receipt;
        this.is_watch = is_watch;
        this.is_revoke = is_revoke;
        this.transfer_progress = transfer_progress;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.from_realName = from_realName;
        this.headColor = headColor;
        this.headImageUrl = headImageUrl;
        this.linkmanId = linkmanId;
        this.linkmanJid = linkmanJid;
        this.operationType = operationType;
        this.auditId = auditId;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The only reader of isDelay; setDelay is its only writer.
     */
    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRoomJid() {
        return roomJid;
    }

    public void setRoomJid(String roomJid) {
        this.roomJid = roomJid;
    }

    public String getRoom_realName() {
        return room_realName;
    }

    public void setRoom_realName(String room_realName) {
        this.room_realName = room_realName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getFrom_linkmanId() {
        return from_linkmanId;
    }

    public void setFrom_linkmanId(String from_linkmanId) {
        this.from_linkmanId = from_linkmanId;
    }

    public String getFrom_jid() {
        return from_jid;
    }

    public void setFrom_jid(String from_jid) {
        this.from_jid = from_jid;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getChat_time() {
        return chat_time;
    }

    public void setChat_time(String chat_time) {
        this.chat_time = chat_time;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * After the no-argument constructor this returns "unTransfer" until it is changed.
     */
    public String getTransfer_status() {
        return transfer_status;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }

    /**
     * Autoboxes the primitive field, so the result is never null. It reads the same field as
     * is_read().
     */
    public Boolean getIs_read() {
        return is_read;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A call with a primitive
     * boolean binds to setIs_read(boolean) further down instead, with the same effect.
     */
    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }

    public Boolean getIs_receipt() {
        return is_receipt;
    }

    public void setIs_receipt(Boolean is_receipt) {
        this.is_receipt = is_receipt;
    }

    public Boolean getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(Boolean is_watch) {
        this.is_watch = is_watch;
    }

    public Boolean getIs_revoke() {
        return is_revoke;
    }

    public void setIs_revoke(Boolean is_revoke) {
        this.is_revoke = is_revoke;
    }

    /**
     * Boxed view of a primitive double, so an unset progress reads as 0.0, not null.
     */
    public Double getTransfer_progress() {
        return transfer_progress;
    }

    /**
     * Unboxing setter: null throws NullPointerException. The primitive overload further down
     * stores into the same field.
     */
    public void setTransfer_progress(Double transfer_progress) {
        this.transfer_progress = transfer_progress;
    }

    /**
     * Width, height, duration and headColor all follow this pattern: Integer getters over int
     * fields, so an unset value reads as 0 and never as null.
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * Unboxes, so null throws NullPointerException. Java picks setWidth(int) for int arguments and
     * this overload for Integer arguments.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getFrom_realName() {
        return from_realName;
    }

    public void setFrom_realName(String from_realName) {
        this.from_realName = from_realName;
    }

    public Integer getHeadColor() {
        return headColor;
    }

    public void setHeadColor(Integer headColor) {
        this.headColor = headColor;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    /**
     * The primitive overloads from here down to setTransfer_progress(double) write the same fields
     * as the boxed setters above. Java chooses between the two by the argument's static type, and
     * these overloads cannot receive null.
     */
    public void setHeadColor(int headColor) {
        this.headColor = headColor;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIs_revoke(boolean is_revoke) {
        this.is_revoke = is_revoke;
    }

    public void setIs_watch(boolean is_watch) {
        this.is_watch = is_watch;
    }

    public void setIs_receipt(boolean is_receipt) {
        this.is_receipt = is_receipt;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public void setTransfer_progress(double transfer_progress) {
        this.transfer_progress = transfer_progress;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getLinkmanJid() {
        return linkmanJid;
    }

    public void setLinkmanJid(String linkmanJid) {
        this.linkmanJid = linkmanJid;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this message's
     * list.
     */
    public List<String> getMentionLinkmanIds() {
        return mentionLinkmanIds;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes by the caller show
     * up here.
     */
    public void setMentionLinkmanIds(List<String> mentionLinkmanIds) {
        this.mentionLinkmanIds = mentionLinkmanIds;
    }

    /**
     * The only setters of id are setId and the full constructor.
     */
    public String getId() {
        return id;
    }

    public float getYf2() {
        return this.yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return this.yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return this.yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return this.yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }

    public String getYs3() {
        return this.ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return this.ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return this.ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }

    /**
     * Null is accepted and kept. getSortId then returns null, and unboxing that into a long would
     * throw NullPointerException.
     */
    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }

    public Long getSortId() {
        return sortId;
    }

    /**
     * Primitive twin of getIs_read(). The four is_xxx() methods read the same fields as the boxed
     * Boolean getters.
     */
    public boolean is_read() {
        return is_read;
    }

    public boolean is_receipt() {
        return is_receipt;
    }

    public boolean is_watch() {
        return is_watch;
    }

    public boolean is_revoke() {
        return is_revoke;
    }
}

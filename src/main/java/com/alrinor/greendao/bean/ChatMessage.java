/*
 * Holds one chat message as a plain serializable record with no logic beyond field access. It
 * carries ordering and identity (sortId, id, session_tag) and routing between sender and receiver,
 * both as raw addresses and as contact ids. It also holds string timestamps, the media location
 * and its transfer state, read, receipt, watch and revoke flags, and display data for the sender's
 * avatar. Callers fill it through the all-field constructor or field by field through setters.
 * Several numeric and flag fields have both a primitive and a boxed setter, and their getters
 * return boxed values, so code working in either form reaches the same field.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

/**
 * 聊天记录
 */
public class ChatMessage implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize after fields are added or
     * reordered; changing it makes those stored forms unreadable.
     */
    private static final long serialVersionUID = 523113412346077681L;

    /**
     * Boxed, so it is null until set; the no-argument and id-only constructors leave it that way,
     * unlike the primitive fields, which default to zero or false.
     */
    private  Long sortId; //消息排序Id
    private  String id;  //消息ID
    private  String owner;  //消息的拥有者
    private  String source;  //消息的来源(发送或者离线或者历史)
    private  String from;  //消息的发送者
    private  String to;  //消息的接受者
    private  String from_linkmanId;  //发送者对于联系人Id
    private  String to_linkmanId;  //接受者对于联系人Id
    private  String session_tag;  //会话Id


    private  String message_type;  //消息类型  聊天 or 系统消息
    /**
     * All three times are plain strings; nothing in this class parses them or checks their format.
     */
    private  String chat_time;  //消息发送时间戳
    private  String create_time;  //消息创建时间
    private  String update_time;  //消息更新时间

    private  String url;  //媒体资源的URL
    private  String file_path;  //本地连接存储路径
    private  String text;  //文本消息

    /**
     * The no-argument and id-only constructors keep this default, while the full constructor
     * replaces it with whatever it is given, null included.
     */
    private String transfer_status = "unTransfer";  //文件传输状态
    /**
     * Not a constructor parameter, so it is false unless setDelay is called; its accessors are
     * named isDelay and setDelay rather than following the underscore style of the other flags.
     */
    private boolean isDelay = false;  //消息是否延期发送失败
    /**
     * Each of these four flags can be read as a primitive through is_xxx() or boxed through
     * getIs_xxx(), and written through either a boolean or a Boolean setter; all four routes touch
     * the same field.
     */
    private  boolean is_read;  //消息是否读取
    private  boolean is_receipt;  //消息是否回执
    private  boolean is_watch;  //消息是否被观察
    private  boolean is_revoke; //消息是否已撤回


    /**
     * No range is enforced; any double, including negatives or values above any assumed maximum,
     * is stored as given.
     */
    private  double transfer_progress;  //媒体资源的传输进度
    private  int width;  //图片的宽（大图小图）
    private  int height;  //图片的高
    private  int duration; //音频文件的时长

    private  String realName;  //真实姓名（用于界面显示）
    private  int headColor;  //头像背景颜色
    private String headImageUrl;  //头像
    /**
     * Neither this field nor param is a constructor parameter, so both stay null until their
     * setters are called.
     */
    private String operationType;//消息操作类型
    private String param;//消息参数


    /**
     * 预留的扩展字段
     */
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;


    /**
     * Leaves every field at its Java default except transfer_status, which starts as "unTransfer",
     * and isDelay, which is explicitly false.
     */
    public ChatMessage() {
        super();
    }

    /**
     * Copies each argument into the field of the same name as given, with no checks. isDelay,
     * operationType and param are not parameters, so they keep false, null and null.
     */
    public ChatMessage(Long sortId,String id, String owner, String source, String from, String to, String from_linkmanId, String to_linkmanId, String session_tag, String message_type, String chat_time, String create_time, String update_time, String url, String file_path, String text, String transfer_status, boolean is_read, boolean is_receipt, boolean is_watch, boolean is_revoke, double transfer_progress, int width, int height, int duration, String realName, int headColor, String headImageUrl, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.sortId=sortId;
        this.id = id;
        this.owner = owner;
        this.source = source;
        this.from = from;
        this.to = to;
        this.from_linkmanId = from_linkmanId;
        this.to_linkmanId = to_linkmanId;
        this.session_tag = session_tag;
        this.message_type = message_type;
        this.chat_time = chat_time;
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
        this.realName = realName;
        this.headColor = headColor;
        this.headImageUrl = headImageUrl;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    /**
     * Sets only id; every other field keeps its default, so sortId is null and transfer_status is
     * "unTransfer".
     */
    public ChatMessage(String id) {
        this.id = id;
    }

    public String getId() { return id;}

    public void setId(String id) { this.id = id;}

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    /**
     * Primitive read of the same field that getIs_read returns boxed.
     */
    public boolean is_read() { return is_read;}

    public boolean is_receipt() { return is_receipt;}

    public boolean is_watch() { return is_watch;}

    public boolean is_revoke() { return is_revoke;}

    public String getOwner() { return owner;}

    public void setOwner(String owner) { this.owner = owner;}

    public String getSource() { return source;}

    public void setSource(String source) { this.source = source;}

    public String getFrom() { return from;}

    public void setFrom(String from) { this.from = from;}

    public String getTo() { return to;}

    public void setTo(String to) { this.to = to;}

    public String getFrom_linkmanId() { return from_linkmanId;}

    public void setFrom_linkmanId(String from_linkmanId) { this.from_linkmanId = from_linkmanId;}

    public String getTo_linkmanId() { return to_linkmanId;}

    public void setTo_linkmanId(String to_linkmanId) { this.to_linkmanId = to_linkmanId;}

    public String getSession_tag() { return session_tag;}

    public void setSession_tag(String session_tag) { this.session_tag = session_tag;}

    public String getMessage_type() { return message_type;}

    public void setMessage_type(String message_type) { this.message_type = message_type;}

    public String getChat_time() { return chat_time;}

    public void setChat_time(String chat_time) { this.chat_time = chat_time;}

    public String getCreate_time() { return create_time;}

    public void setCreate_time(String create_time) { this.create_time = create_time;}

    public String getUpdate_time() { return update_time;}

    public void setUpdate_time(String update_time) { this.update_time = update_time;}

    public String getUrl() { return url;}

    public void setUrl(String url) { this.url = url;}

    public String getFile_path() { return file_path;}

    public void setFile_path(String file_path) { this.file_path = file_path;}

    public String getText() { return text;}

    public void setText(String text) { this.text = text;}

    public String getTransfer_status() {
        return transfer_status;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getIs_read() {
        return this.is_read;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException. A call with a plain
     * boolean resolves to the primitive overload further down instead.
     */
    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }

    public Boolean getIs_receipt() {
        return this.is_receipt;
    }

    public void setIs_receipt(Boolean is_receipt) {
        this.is_receipt = is_receipt;
    }

    public Boolean getIs_watch() {
        return this.is_watch;
    }

    public void setIs_watch(Boolean is_watch) {
        this.is_watch = is_watch;
    }

    public Boolean getIs_revoke() {
        return this.is_revoke;
    }

    public void setIs_revoke(Boolean is_revoke) {
        this.is_revoke = is_revoke;
    }

    /**
     * Like the other boxed getters below, this wraps a primitive field and so never returns null.
     */
    public Double getTransfer_progress() {
        return this.transfer_progress;
    }

    /**
     * Unboxing here means a null argument throws NullPointerException rather than resetting the
     * progress to zero.
     */
    public void setTransfer_progress(Double transfer_progress) {
        this.transfer_progress = transfer_progress;
    }

    public Integer getWidth() {
        return this.width;
    }

    /**
     * The Integer setters for width, height, duration and headColor each have an int twin later in
     * the class; Java picks this one only when the argument's static type is Integer.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Returns the int field boxed, so an unset colour reads as 0, not null.
     */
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

    /**
     * Primitive overloads of the boxed setters above. Each writes the same field as its twin and
     * cannot receive null.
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

    public void setTransfer_progress(double transfer_progress) {
        this.transfer_progress = transfer_progress;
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

    public float getYf2() {
        return yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }

    public String getYs3() {
        return ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * May return null, since sortId is the only boxed identity field and is not set by the id-only
     * constructor.
     */
    public Long getSortId() {
        return sortId;
    }

    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }
}

/*
 * Smack extension element carrying one-to-one chat metadata: the message kind, image size or audio
 * duration, the chat time and the sender's profile. Both constructors set the chat type and time,
 * then copy the current account's linkman id, name, head color and image URL from UserManager.
 * UserManager must therefore return an account, or construction throws. toXML builds the payload
 * by hand as two sibling elements, attachment followed by userInfo. getElementName reports only
 * attachment, and the namespace is empty.
 */
package com.alrinor.bravanix.bean;

import android.text.TextUtils;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.ServerTime;
import com.alrinor.greendao.bean.Account;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class AdvancedMessage implements ExtensionElement {

    /**
     * Tag names are public per-instance fields, so changing one alters the XML of that message
     * only.
     */
    public String attachmentElement = "attachment";
    public String userInforElement = "userInfo";
    public String chatTypeElement = "chatType";
    //图片消息
    public String widthElement = "width";
    public String heightElement = "height";
    //语音消息
    public String durationElement = "duration";
    public String chatTimeElement = "chatTime";
    public String realNameElement = "realName";
    public String headColorElement = "headColor";
    public String headImageUrlElement = "headImageUrl";
    public String linkmanIdElement = "linkmanId";

    public static final String namespace = "";

    //消息扩展
    private int width;
    private int height;
    private int duration;
    private String chatType;
    private long chatTime;
    private String realName;
    private int headColor;
    private String headImageUrl;
    private String linkmanId;

    public AdvancedMessage(String chatType) {
        this.chatType = chatType;
        // Stamps the message with ServerTime at construction. The other constructor takes the time
        // from its caller instead.
        this.chatTime = ServerTime.getTimeLong();
        fullUserInfo();
    }

    public AdvancedMessage(String chatType, long chatTime) {
        this.chatType = chatType;
        this.chatTime = chatTime;
        fullUserInfo();
    }

    /**
     * Overwrites any sender fields already set through the setters with the current account's
     * values, and can be called again to refresh them.
     */
    public void fullUserInfo() {
        Account account = UserManager.getInstance().getAccount();
        this.linkmanId = account.getLinkmanId();
        this.realName = account.getName();
        this.headColor = account.getColorStatus();
        this.headImageUrl = account.getHeadImageUrl();
    }

    @Override
    public String getElementName() {
        return attachmentElement;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    //嵌入对象
    @Override
    public CharSequence toXML() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("<").append(attachmentElement).append(">");
        buffer.append("<").append(chatTypeElement).append(">").append(StringUtils.escapeForXML(this.chatType)).append("</").append(chatTypeElement).append(">");
        // A null chatType makes this switch throw NullPointerException. Types not listed add no
        // media fields. For example, "image" with width 640 and height 480 adds
        // <width>640</width><height>480</height> after the chatType element.
        switch (chatType) {
            case "text":
            case "file":
            case "inputing":
            case "receipt":
                break;
            case "image":
                buffer.append("<").append(widthElement).append(">").append(width).append("</").append(widthElement).append(">");
                buffer.append("<").append(heightElement).append(">").append(height).append("</").append(heightElement).append(">");
                break;
            case "audio":
                buffer.append("<").append(durationElement).append(">").append(duration).append("</").append(durationElement).append(">");
                break;
        }
        // chatTime is written as its plain long value, not escaped or formatted.
        buffer.append("<").append(chatTimeElement).append(">").append(chatTime).append("</").append(chatTimeElement).append(">");
        buffer.append("</").append(attachmentElement).append(">");
        // userInfo opens only after attachment has closed, so the output has two top-level
        // elements rather than one root.
        buffer.append("<").append(userInforElement).append(">");
        buffer.append("<").append(linkmanIdElement).append(">").append(StringUtils.escapeForXML(linkmanId)).append("</").append(linkmanIdElement).append(">");
        buffer.append("<").append(realNameElement).append(">").append(StringUtils.escapeForXML(realName)).append("</").append(realNameElement).append(">");
        // headColor is an int and is written as its decimal value with no escaping.
        buffer.append("<").append(headColorElement).append(">").append(headColor).append("</").append(headColorElement).append(">");
        // An empty or null head image URL becomes an empty element. The other string fields are
        // passed to escapeForXML as they are.
        buffer.append("<").append(headImageUrlElement).append(">").append(TextUtils.isEmpty(headImageUrl) ? "" : StringUtils.escapeForXML(headImageUrl)).append("</").append(headImageUrlElement).append(">");
        buffer.append("</").append(userInforElement).append(">");
        return buffer.toString();
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getChatTime() {
        return chatTime;
    }

    public void setChatTime(long chatTime) {
        this.chatTime = chatTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getHeadColor() {
        return headColor;
    }

    public void setHeadColor(int headColor) {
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

}

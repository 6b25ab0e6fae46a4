/*
 * Group-chat extension element. It builds the same attachment and userInfo content as the
 * one-to-one form, adds the sender's JID, and appends a third sibling element, groupInfo, holding
 * the group id, group name, subject, audit id and the mentioned linkman ids. There is only the
 * default constructor, and nothing is filled from the current account. Every value, including
 * chatType and chatTime, must therefore be set through setters before toXML is called. toXML
 * writes attachment, userInfo and groupInfo in that fixed order, while getElementName names only
 * attachment.
 */
package com.alrinor.bravanix.bean;

import android.text.TextUtils;

import com.alrinor.bravanix.utils.TextUtil;

import common.utils.CommonUtils;

import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class MultiAdvancedMessage implements ExtensionElement {

    /**
     * Tag names are private instance fields, fixed at these values, since nothing here reassigns
     * them.
     */
    private String attachmentElement = "attachment";
    private String userInforElement = "userInfo";
    private String groupInfoElement = "groupInfo";
    private String chatTypeElement = "chatType";
    //图片消息
    private String widthElement = "width";
    private String heightElement = "height";
    //语音消息
    private String durationElement = "duration";
    private String chatTimeElement = "chatTime";
    private String realNameElement = "realName";
    private String headColorElement = "headColor";
    private String headImageUrlElement = "headImageUrl";
    private String linkmanIdElement = "linkmanId";
    private String linkmanJidElement = "linkmanJid";
    private String groupIdElement = "groupId";
    private String groupNameElement = "groupName";
    private String subjectNameElement = "subjectName";
    private String auditIdElement = "auditId";
    private String mentionLinkmanIdsElement = "mentionLinkmanIds";

    private static final String namespace = "";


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
    private String linkmanJid;
    private String groupId;
    private String groupName;
    private String subjectName;
    /**
     * Starts as the empty string rather than null. Together with the emptiness check in toXML, an
     * unset audit id produces an empty auditId element.
     */
    private String auditId = "";
    /**
     * Stays null until set. toXML turns it into a single string through
     * CommonUtils.parseList2String.
     */
    private List<String> mentionLinkmanIds;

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
        // chatType must be set before toXML runs, because a null value makes this switch throw
        // NullPointerException. Types not listed add no media fields. For example, "audio" with
        // duration 12 adds <duration>12</duration>.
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
        // chatTime is 0 unless a setter changed it, and is written as its plain long value.
        buffer.append("<").append(chatTimeElement).append(">").append(chatTime).append("</").append(chatTimeElement).append(">");
        buffer.append("</").append(attachmentElement).append(">");
        buffer.append("<").append(userInforElement).append(">");
        buffer.append("<").append(linkmanIdElement).append(">").append(StringUtils.escapeForXML(linkmanId)).append("</").append(linkmanIdElement).append(">");
        // The sender's JID appears only in this group form, between linkmanId and realName.
        buffer.append("<").append(linkmanJidElement).append(">").append(StringUtils.escapeForXML(linkmanJid)).append("</").append(linkmanJidElement).append(">");
        buffer.append("<").append(realNameElement).append(">").append(StringUtils.escapeForXML(realName)).append("</").append(realNameElement).append(">");
        buffer.append("<").append(headColorElement).append(">").append(headColor).append("</").append(headColorElement).append(">");
        buffer.append("<").append(headImageUrlElement).append(">").append(TextUtils.isEmpty(headImageUrl) ? "" : StringUtils.escapeForXML(headImageUrl)).append("</").append(headImageUrlElement).append(">");
        buffer.append("</").append(userInforElement).append(">");
        // groupInfo starts after userInfo has closed, making it the third top-level element.
        buffer.append("<").append(groupInfoElement).append(">");
        buffer.append("<").append(groupIdElement).append(">").append(StringUtils.escapeForXML(groupId)).append("</").append(groupIdElement).append(">");
        buffer.append("<").append(groupNameElement).append(">").append(StringUtils.escapeForXML(groupName)).append("</").append(groupNameElement).append(">");
        buffer.append("<").append(subjectNameElement).append(">");
        // subjectName and auditId are optional. When empty, they produce an empty element instead
        // of being passed to escapeForXML.
        if (!TextUtil.isEmpty(subjectName)) {
            buffer.append(StringUtils.escapeForXML(subjectName));
        }
        buffer.append("</").append(subjectNameElement).append(">");
        buffer.append("<").append(auditIdElement).append(">");
        if (!TextUtil.isEmpty(auditId)) {
            buffer.append(StringUtils.escapeForXML(auditId));
        }
        buffer.append("</").append(auditIdElement).append(">");
        // The mentioned ids are first joined into one string by CommonUtils.parseList2String, and
        // that whole string is then escaped as one value.
        buffer.append("<").append(mentionLinkmanIdsElement).append(">").append(StringUtils.escapeForXML(CommonUtils.parseList2String(mentionLinkmanIds))).append("</").append(mentionLinkmanIdsElement).append(">");
        buffer.append("</").append(groupInfoElement).append(">");
        return buffer.toString();
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getLinkmanJid() {
        return linkmanJid;
    }

    public void setLinkmanJid(String linkmanJid) {
        this.linkmanJid = linkmanJid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public List<String> getMentionLinkmanIds() {
        return mentionLinkmanIds;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in the next
     * toXML output.
     */
    public void setMentionLinkmanIds(List<String> mentionLinkmanIds) {
        this.mentionLinkmanIds = mentionLinkmanIds;
    }
}

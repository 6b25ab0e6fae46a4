/*
 * Holds one flow category entry: a name, a count, ids that link it to its template, and an icon
 * given either as a URL string or as an int resource id. It implements Serializable so instances
 * can go through Java serialization, and every field it declares is a String or an int.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import java.io.Serializable;

public class FlowResponse implements Serializable{

    private String formModelId;//费用大类和审批模板id一个父实体
    private String id;// 模板id
    private String name;//审批名称
    private String iconUrl;
    /**
     * Stays 0 when not set, which is the case after the no-arg constructor or when the payload
     * lacks the key.
     */
    private int iconResId;
    private int unreadCount;//申请个数

    public FlowResponse() {
    }

    /**
     * Builds an entry from only a name, an icon resource id and a count; formModelId, id and
     * iconUrl stay null, so an entry built this way carries no template link.
     */
    public FlowResponse(String name, int iconResId,int unreadCount) {
        this.name = name;
        this.iconResId = iconResId;
        this.unreadCount = unreadCount;
    }

    /**
     * Sets all six fields in the order shown, with no checks.
     */
    public FlowResponse(String formModelId, String id, String name, String iconUrl, int iconResId, int unreadCount) {
        this.formModelId = formModelId;
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.iconResId = iconResId;
        this.unreadCount = unreadCount;
    }
    public String getFormModelId() {
        return formModelId;
    }

    public void setFormModelId(String formModelId) {
        this.formModelId = formModelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}

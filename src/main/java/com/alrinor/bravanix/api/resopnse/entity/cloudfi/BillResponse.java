/*
 * Describes one bill entry with a name, an icon that can be given as a URL or as an int resource
 * id, and an unread count.
 */
package com.alrinor.bravanix.api.resopnse.entity.cloudfi;

/**
 * 单据入口
 */
public class BillResponse {
    private String name;
    private String iconUrl;
    /**
     * Starts at 0 when unset; both icon fields can be filled at once, and this class does not
     * choose between them.
     */
    private int iconResId;
    private int unreadCount;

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

/*
 * Mutable event payload that bundles an integer type code, one identifier string and a no-disturb
 * flag, with a getter and setter for each field.
 */
package com.alrinor.bravanix.event;

public class DisturbEvent {
    private int type;
    /**
     * One string holds either kind of identifier; nothing in this class tells the two apart.
     */
    private String linkmanIdOrRoomId;
    private boolean isNoDisturb;

    public DisturbEvent(int type, String linkmanIdOrRoomId, boolean isNoDisturb) {
        this.type = type;
        this.linkmanIdOrRoomId = linkmanIdOrRoomId;
        this.isNoDisturb = isNoDisturb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLinkmanIdOrRoomId() {
        return linkmanIdOrRoomId;
    }

    public void setLinkmanIdOrRoomId(String linkmanIdOrRoomId) {
        this.linkmanIdOrRoomId = linkmanIdOrRoomId;
    }

    public boolean isNoDisturb() {
        return isNoDisturb;
    }

    /**
     * Writes isNoDisturb; the setter name drops the "is" prefix.
     */
    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
    }
}

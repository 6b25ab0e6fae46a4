/*
 * Holds a capacity group's id, code and name as plain mutable strings with no validation; each
 * field stays null until its setter runs.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

/**
 * 产能小组: id, 编码和名称.
 */
public class GroupBean {
    private String groupId;
    private String groupCode;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

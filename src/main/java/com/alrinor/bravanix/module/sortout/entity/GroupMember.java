/*
 * Holds one selectable member of a Group: an id, a display name and a checked flag. Setters change
 * them without validation, and check starts false.
 */
package com.alrinor.bravanix.module.sortout.entity;

/**
 * 仓库选择弹窗的一项：仓库，check 为是否选中
 */
public class GroupMember {
    private String id;
    private String name;
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

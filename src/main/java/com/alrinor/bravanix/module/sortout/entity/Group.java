/*
 * Models one expandable group of a selection list: a named shop with its id, an expanded flag and
 * its member entries. It has no logic, and memberList is null until set.
 */
package com.alrinor.bravanix.module.sortout.entity;

import java.util.List;

/**
 * 仓库选择弹窗的一组：一个门店及其仓库
 */
public class Group {
    private String name;
    private String lsId;
    private boolean expanded;
    /**
     * setMemberList stores the given reference and the getter returns it, so changes made through
     * either side are shared.
     */
    private List<GroupMember> memberList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLsId() {
        return lsId;
    }

    public void setLsId(String lsId) {
        this.lsId = lsId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<GroupMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<GroupMember> memberList) {
        this.memberList = memberList;
    }
}

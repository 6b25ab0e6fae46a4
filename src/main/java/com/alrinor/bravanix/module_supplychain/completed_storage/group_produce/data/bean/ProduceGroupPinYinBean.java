/*
 * Holds a production group's id, name and pinyin text as a plain mutable bean. Every field starts
 * null and changes only through its setter, with no check or conversion.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean;

/**
 * 生产小组及其拼音首字母，供按字母索引和搜索。
 */
public class ProduceGroupPinYinBean {
    private String groupId;
    private String groupName;
    /**
     * Stored exactly as given. Nothing here derives it from groupName, so whoever fills the bean
     * must set it too.
     */
    private String groupPinYin;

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

    public String getGroupPinYin() {
        return groupPinYin;
    }

    public void setGroupPinYin(String groupPinYin) {
        this.groupPinYin = groupPinYin;
    }
}

/*
 * Holds one workshop entry that Gson reads from the keys lpwid, text and list; with no setters,
 * the getters only return what was parsed, and a key absent from the JSON leaves its field null.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 一个车间(lpwid, text)及其产能小组, listgroup 返回的一项.
 */
public class GroupItem {
    @SerializedName("lpwid")
    private String lpwid;
    @SerializedName("text")
    private String text;
    @SerializedName("list")
    private List<Group> groups;

    public String getLpwid() {
        return lpwid;
    }

    public String getText() {
        return text;
    }

    public List<Group> getGroups() {
        return groups;
    }
}

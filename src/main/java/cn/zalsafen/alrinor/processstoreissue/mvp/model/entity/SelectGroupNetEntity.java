/*
 * Holds a group set: its lpwid and text, a list of GroupNetEntity entries, and a list of
 * all_falias strings.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import java.util.List;

public class SelectGroupNetEntity {
    private String lpwid;
    private String text;
    private List<GroupNetEntity> list;
    /**
     * The accessors keep the underscore as written, so the getter and setter names match this
     * field name.
     */
    private List<String> all_falias;

    public String getLpwid() {
        return lpwid;
    }

    public void setLpwid(String lpwid) {
        this.lpwid = lpwid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<GroupNetEntity> getList() {
        return list;
    }

    public void setList(List<GroupNetEntity> list) {
        this.list = list;
    }

    public List<String> getAll_falias() {
        return all_falias;
    }

    public void setAll_falias(List<String> all_falias) {
        this.all_falias = all_falias;
    }
}

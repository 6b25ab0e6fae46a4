/*
 * Models one selectable group: its lpwid, a display text, a nested list of GroupNetEntity items
 * and a list of strings under all_falias. With no SerializedName annotations, Gson would map JSON
 * keys to these field names exactly, including the underscore in all_falias.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import java.util.List;

/**
 * 选择拒收网关 Entity
 */

public class SelectGroupNetEntity {
    private String lpwid;
    private String text;
    private List<GroupNetEntity> list;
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

/*
 * Holds an id, display text, a list of alias strings and a list of group entries, each with a
 * plain accessor. Both lists are null until set and are stored as passed, so later changes to a
 * caller's list show through here.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import java.util.List;

public class SelectGroupNetEntity {
    private String lpwid;
    private String text;
    private List<String> all_falias;
    private List<GroupNetEntity> list;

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

/*
 * Holds one group from the network response: its lpwid, its display text and the GroupNetBean
 * items in it. The converter copies lpwid and text to the UI group and skips groups whose text is
 * "全部"; all_falias is not read there.
 */
package cn.zalsafen.alrinor.selectgroup.data.bean;

import java.util.List;

public class SelectGroupNetBean {

    private String lpwid;
    private String text;
    private List<GroupNetBean> list;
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

    public List<GroupNetBean> getList() {
        return list;
    }

    public void setList(List<GroupNetBean> list) {
        this.list = list;
    }

    public List<String> getAll_falias() {
        return all_falias;
    }

    public void setAll_falias(List<String> all_falias) {
        this.all_falias = all_falias;
    }
}
